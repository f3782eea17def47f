#!/usr/bin/env python3
"""Finds which first-commit files compile now, and rewrites pom.xml's exclusion list and the
README's left-out table to match.

Usage: python3 src/build/fixpoint.py . [--keep-excluded]
  REPO_DIR: a checkout of the project (its own target/ is used and rebuilt).
Starts from every file of src/main/java included (or, with --keep-excluded, from the current
exclusion list), compiles Kotlin (seeing the Java sources) then javac, drops every file with an
error, and repeats until both compile. Stubs (stubs/src) and the real R.java from aapt are
sources too. Prints the files that joined or left the build; target/fixpoint/errors.txt keeps each dropped file's errors.
"""
import os, re, subprocess, shutil, sys, glob, collections, zipfile
repo=os.path.abspath(sys.argv[1]); keep='--keep-excluded' in sys.argv
SRC=repo+'/src/main/java'; W=repo+'/target/fixpoint'
M=os.path.expanduser('~/.m2/repository/org/jetbrains')
KCP=':'.join([M+'/kotlin/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar',M+'/kotlin/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar',
  glob.glob(M+'/kotlin/kotlin-script-runtime/*/*.jar')[-1],glob.glob(M+'/kotlin/kotlin-reflect/*/*.jar')[-1],
  glob.glob(M+'/intellij/deps/trove4j/*/*.jar')[0],M+'/annotations/13.0/annotations-13.0.jar'])
pom=open(repo+'/pom.xml').read()
cur_ex=set(re.findall(r'<exclude name="([^"]+)"/>',pom))
subprocess.run(['mvn','-B','-q','clean','generate-sources'],cwd=repo,check=True)
shutil.rmtree(W,ignore_errors=True); os.makedirs(W)
shutil.copytree(repo+'/target/classes',W+'/lib')
r=subprocess.run(['mvn','-B','-q','dependency:build-classpath','-Dmdep.includeScope=compile','-Dmdep.outputFile='+W+'/cp.txt'],cwd=repo,capture_output=True,text=True)
cp=[p for p in open(W+'/cp.txt').read().strip().split(':') if p.endswith('.jar') and ('/org/robolectric/android-all/' in p or not re.search(r'junit|hamcrest|/org/robolectric/|jspecify|guava|errorprone|j2objc|auto/value|ow2|javax/annotation|sqlite4java|icu4j|bouncycastle|conscrypt|snakeyaml|testparameter',p))]
CP=W+'/lib:'+':'.join(cp)
allfiles=sorted(os.path.relpath(p,SRC) for p in glob.glob(SRC+'/**/*.*',recursive=True) if p.endswith(('.kt','.java')))
FORCED={'app/operationcreate/RequiredFormField.kt':'the same class as RequiredFormField.java, which OperationCreateViewModel (the view model the DI builds) and CheckoutState read; no file calls this copy'}
excl=(set(cur_ex) if keep else set())|set(FORCED)
# why a file stays out where the names alone would mislead (a served class read through its
# private members, a package-private one, a library that no registry here serves)
NOTES={'app/menu/MenuPopupHelper.java':"a copy of appcompat's own androidx.appcompat.view.menu.MenuPopupHelper (in the build), built on appcompat's package-private MenuPopup, CascadingMenuPopup and StandardMenuPopup (here FormFieldHandler, CascadingMenuPopup, ViewEvent), which no class outside that package can name",
 'app/ui/animation/AnimatorUpdater.kt':"reads ExoPlayer's DefaultTimeBar through its private fields (V, g: scrubber scale and seek bounds); graphics.FadingDrawable names no served class, and Giphy's VideoBufferingIndicator comes from Giphy's UI SDK, which no registry here serves",
 'app/ui/binding/GiphyDialogBinding.java':"missing: com.giphy.sdk.ui.views.GifView (Giphy's UI SDK, which no registry here serves)",
 'app/ui/binding/GiphyItemBinding.java':"missing: com.giphy.sdk.ui.views.GifView (Giphy's UI SDK, which no registry here serves)",
 'app/ui/binding/GiphyMessageBinding.java':"missing: com.giphy.sdk.ui.views.GPHMediaView (Giphy's UI SDK, which no registry here serves)",
 'app/bitmap/PooledBitmapFactory.java':"Fresco's bitmap pool, CloseableReferenceFactory and BitmapUtil under decompile names (pool.ProfileEvent, references.PoolParams, bitmaputil.PaymentEvent), with the factory's private leak handler read as a field; fbcore (in the build) holds only CloseableReference",
 'app/slider/SeekBarChangeListener.java':"missing: ProgressSeekBar, the slider view of an npm-only React Native library that no Maven registry here serves",
 'app/slider/SeekBarShadowNode.java':"React Native's shadow node and Yoga's measure types under obfuscated names (com.facebook.react.uimanager.i_2 and its field u, layout.MeasureFunction, layout.MeasureMode), and the missing ProgressSeekBar",
 'kotlin/jvm/internal/j_2.java':"an R8 merge of library statics read under obfuscated names (packages ra, he, xb, vo; f.e_2, zg.b_2 members); Giphy's core 1.0.2 on Maven Central would give its Image and Media, but none of those",
 'androidx/activity/BackEventCompat.java':"a copy of androidx.activity 1.8's BackEventCompat (the build keeps activity 1.2.2: 1.8 needs androidx.core 1.8, past the 1.6.0 that aapt v1 takes); as it stands the copy hands a char where strings.ResultSink.appendAndBuild takes a String"}
log=collections.OrderedDict()
rx=re.compile(r'^(?:e: )?(?:file://)?(?:'+re.escape(W)+r'/)?(src/[^:]+\.(?:kt|java)):(\d+)(?::\d+)?:? (?:error: )?(.*)$')
extra=[d for d in (repo+'/stubs/src',repo+'/target/generated-sources/r') if os.path.isdir(d)]
def sync():
    d=W+'/src'; shutil.rmtree(d,ignore_errors=True)
    for f in allfiles:
        if f in excl: continue
        os.makedirs(os.path.dirname(os.path.join(d,f)),exist_ok=True); shutil.copy(os.path.join(SRC,f),os.path.join(d,f))
it=0
while True:
    it+=1; sync(); shutil.rmtree(W+'/kout',ignore_errors=True)
    r=subprocess.run(['java','-Xmx2500m','-cp',KCP,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-no-stdlib','-no-reflect','-jvm-target','17','-api-version','1.8','-language-version','1.9','-nowarn','-cp',CP,'-d',W+'/kout','src']+extra,capture_output=True,text=True,cwd=W)
    out=r.stdout+r.stderr; bad={}
    for line in out.splitlines():
        m=rx.match(line)
        if m and 'error' in line: bad.setdefault(m.group(1)[4:],[]).append(line)
    # a class whose supertypes do not resolve is reported without a file: drop the class's own file
    for q in re.findall(r'class ([\w.]+), unresolved supertypes',out):
        for ext in ('.java','.kt'):
            f=q.replace('.','/')+ext
            if f in allfiles and f not in excl: bad.setdefault(f,[]).append('e: '+f+': unresolved supertypes')
    if r.returncode!=0 and not bad: print(out[-4000:]); sys.exit(1)
    if not bad:
        javas=[os.path.join(dp,f) for base in [W+'/src']+extra for dp,_,fs in os.walk(base) for f in fs if f.endswith('.java')]
        shutil.rmtree(W+'/jout',ignore_errors=True)
        r=subprocess.run(['javac','-nowarn','-Xmaxerrs','100000','-XDshould-stop.ifError=FLOW','-proc:none','-d',W+'/jout','-cp',W+'/kout:'+CP]+javas,capture_output=True,text=True)
        out=r.stdout+r.stderr; ls=out.splitlines()
        for i,line in enumerate(ls):
            m=re.match(r'^'+re.escape(W)+r'/src/([^:]+\.java):(\d+): error: (.*)$',line)
            if m: bad.setdefault(m.group(1),[]).append(line+' || '+' '.join(x.strip() for x in ls[i+1:i+5] if x.strip().startswith(('symbol','location'))))
        if r.returncode!=0 and not bad: print(out[-4000:]); sys.exit(1)
        if not bad: break
    print(f'iteration {it}: {len(bad)} files with errors',flush=True)
    for f,l in bad.items(): log[f]=l
    excl|=set(bad)
# what the files need: imports that resolve nowhere, or first-commit classes left out
known=set()
for p in glob.glob(W+'/lib/**/*.class',recursive=True): known.add(os.path.relpath(p,W+'/lib')[:-6].replace('/','.').replace('$','.'))
for j in cp:
    for n in zipfile.ZipFile(j).namelist():
        if n.endswith('.class'): known.add(n[:-6].replace('/','.').replace('$','.'))
for base in extra:
    for p in glob.glob(base+'/**/*.*',recursive=True):
        s=open(p,errors='replace').read(); m=re.search(r'^package\s+([\w.]+)',s,re.M); pk=m.group(1) if m else ''
        for c in re.findall(r'(?:class|interface|object)\s+(\w+)',s): known.add(pk+'.'+c)
known_packages={k.rsplit('.',1)[0] for k in known}
decl={}
for f in allfiles:
    s=open(os.path.join(SRC,f),errors='replace').read(); m=re.search(r'^package\s+([\w.]+)',s,re.M); pk=m.group(1).rstrip(';') if m else ''
    for c in re.findall(r'^(?:public |internal |private |abstract |final |open |data |sealed |enum |annotation |inner )*(?:class|interface|object|enum class|@interface)\s+(\w+)',s,re.M): decl[pk+'.'+c]=f
    decl.setdefault(pk+'.'+os.path.splitext(os.path.basename(f))[0],f)
def reason(f):
    if f in FORCED: return 'duplicate: '+FORCED[f]
    if f in NOTES: return NOTES[f]
    s=open(os.path.join(SRC,f),errors='replace').read(); missing=[]; left=set()
    for imp in re.findall(r'^import\s+(?:static\s+)?([\w.]+)(?:\s+as\s+\w+)?;?\s*$',s,re.M):
        if imp in known or imp.startswith(('java.','javax.')): continue
        # a Kotlin top-level function or property (lower-case name) of a package that exists
        if imp.rsplit('.',1)[-1][:1].islower() and imp.rsplit('.',1)[0] in known_packages: continue
        parts=imp.split('.'); ok=False
        for k in range(len(parts),1,-1):
            q='.'.join(parts[:k])
            if q in known: ok=True; break
            if q in decl:
                if decl[q] in excl: left.add(parts[k-1])
                ok=True; break
        if not ok: missing.append(imp)
    bits=[]
    if missing: bits.append('missing: '+', '.join(missing[:4])+(' …' if len(missing)>4 else ''))
    if left: bits.append('needs left-out '+', '.join(sorted(left)[:4])+(' …' if len(left)>4 else ''))
    if not bits:
        msgs=[]
        for l in log.get(f,[]):
            m=re.search(r'(?:error: )?([^|]*?)(?: \|\| (.*))?$',l.split(': ',2)[-1] if l.startswith(W) else l.split(' ',1)[-1])
            t=re.sub(r'\s+',' ',(l.split('error: ',1)[-1] if 'error: ' in l else l.split(': ',1)[-1]))
            t=t.replace('||','—')[:90].rstrip(' —')
            if t not in msgs: msgs.append(t)
        bits.append('compiler: '+('; '.join(msgs[:2]) if msgs else 'see build'))
    return '; '.join(bits).replace('|','/')
ex=sorted(excl)
open(W+'/errors.txt','w').write(''.join(f+'\n'+''.join('  '+l.replace(W+'/','')+'\n' for l in ls_) for f,ls_ in log.items()))
lines='\n'.join(f'                    <exclude name="{e}"/>' for e in ex)
pom=re.sub(r'(<!-- EXCLUDES-BEGIN -->\n).*?(\s*<!-- EXCLUDES-END -->)',lambda m:m.group(1)+lines+m.group(2),pom,flags=re.S)
open(repo+'/pom.xml','w').write(pom)
rd=open(repo+'/README.md').read()
old={m.group(1):m.group(0) for m in re.finditer(r'^\| `([^`]+)` \| .* \|$',rd,re.M)}
rows='\n'.join(f'| `{f}` | {reason(f)} |' for f in ex)
head,sep,_=rd.partition('| file | why |\n|---|---|\n')
tail=re.sub(r'^(\| `[^`]+` \| .* \|\n?)+','',_ ,flags=re.M)
open(repo+'/README.md','w').write(head+sep+rows+'\n'+tail.lstrip('\n'))
print('joined the build:', sorted(cur_ex-excl)); print('left the build:', sorted(excl-cur_ex)); print('excluded now:',len(excl))
