/*
 * Holds two untyped fields, source and target, whose meaning depends on which constructor built
 * the instance. Each method casts them to the types it needs, so calling a method on an instance
 * built for another use throws ClassCastException. With a SignatureRegistry and class name,
 * registerMethod stores a method's parameter and return type specs under a JVM-style key. With a
 * frame converter and options object, collectThreadDumps builds one record per thread. With a
 * layout manager and RecyclerView, getScrollPoint and getAvailableWidth compute geometry, while
 * with a package part provider, resolveDeclaringClass looks up class models.
 */
package app.mapper;

import android.graphics.Point;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o1_2;

import app.collections.UserMapper;

import checks.ArgumentValidator;

import descriptors.ClassModel;
import descriptors.ClassifierModel;

import enhancement.FunctionSpec;
import enhancement.FunctionSpecBuilder;
import enhancement.TypeSpec;

import functions.OneArgFunction;

import io.sentry.j2_2;
import io.sentry.l2_2;
import io.sentry.protocol.w_2;
import io.sentry.protocol.x_2;

import iterables.CollectionUtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javamodel.JavaClassRef;

import javapackage.BooleanAllMapper;
import javapackage.JavaPackagePart;

import layout.ScrollDirection;

import lookup.LookupOrigin;

import oj.ReservationMapper;

import naming.QualifiedName;

import packages.PackagePartProvider;

import pairs.KeyValuePair;

import reflection.ReflectedClass;

import scopes.MemberLookup;

import scroll.ScrollNode;

import api.ProvidersService;
import api.ReviewsService;

import signature.DescriptorTransform;

import signatures.SignatureRegistry;

import sizes.CollectionSizes;

public final class JvmSupportHelper {
    /**
     * Public and mutable. Its type is only known from the constructor used, and each method casts
     * it on every access.
     */
    public Object source;
    public Object target;

    /**
     * The registry goes into source and the internal class name into target, which registerMethod
     * later uses as the key prefix.
     */
    public JvmSupportHelper(SignatureRegistry callbacks, String internalName) {
        ArgumentValidator.checkParameter(internalName, "className");
        this.source = callbacks;
        this.target = internalName;
    }

    // Registra la firma JVM del metodo con i tipi dei parametri e del ritorno
    public final void registerMethod(String name, OneArgFunction blockFun) {
        Map signatures = ((SignatureRegistry) this.source).entries;
        // The builder gets this helper and the proposed name. blockFun fills in parameters and a
        // return type, and everything below reads the builder only after blockFun has run.
        FunctionSpecBuilder builder = new FunctionSpecBuilder(this, name);
        blockFun.invoke(builder);
        String internalName = (String) target;

        ArrayList parameters = builder.parameters;
        // Keeps the descriptor half (first) of each parameter pair, in declaration order, so the
        // joined string lines up with the parameter types collected later.
        ArrayList descriptors = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair) it.next();
            descriptors.add((String) keyValuePair.first);
        }

        String returnDescriptor = (String) builder.returnType.first;
        String methodName = builder.name;
        ArgumentValidator.checkParameter(methodName, "name");
        ArgumentValidator.checkParameter(returnDescriptor, "ret");

        // Each parameter descriptor passes through DescriptorTransform and they are joined with no
        // separator. A return descriptor longer than one character gets wrapped, so
        // "java/lang/String" becomes "Ljava/lang/String;", while a single letter such as "V" or
        // "I" stays as it is.
        String jvmMethodDescriptor =
                methodName
                        + '('
                        + CollectionUtilsKt.join(descriptors, "", null, null, DescriptorTransform.INSTANCE, 30)
                        + ')'
                        + (returnDescriptor.length() > 1 ? "L" + returnDescriptor + ";" : returnDescriptor);

        ArgumentValidator.checkParameter(internalName, "internalName");
        ArgumentValidator.checkParameter(jvmMethodDescriptor, "jvmDescriptor");

        // The key is the internal name, a dot, then the descriptor; for example "a/B" and "run()V"
        // give "a/B.run()V".
        String key = internalName + "." + jvmMethodDescriptor;

        TypeSpec retuurnType = (TypeSpec) builder.returnType.second;
        ArrayList parameterTypes = new ArrayList(CollectionSizes.sizeOrDefault(parameters));
        Iterator it2 = parameters.iterator();
        while (it2.hasNext()) {
            KeyValuePair keyValuePair = (KeyValuePair) it2.next();
            parameterTypes.add((TypeSpec) keyValuePair.second);
        }

        // Registering the same key twice replaces the earlier FunctionSpec, because Map.put
        // overwrites it.
        signatures.put(key, new FunctionSpec(retuurnType, parameterTypes));
    }

    /**
     * Here target is the reservation mapper and source the review service.
     */
    public JvmSupportHelper(ReservationMapper mapper, ReviewsService reviewService) {
        ArgumentValidator.checkParameter(reviewService, "reviewService");
        this.target = mapper;
        this.source = reviewService;
    }

    public JvmSupportHelper(Object target, Object source) {
        this.target = target;
        this.source = source;
    }

    public JvmSupportHelper(UserMapper target, ProvidersService source) {
        ArgumentValidator.checkParameter(source, "services");
        this.target = target;
        this.source = source;
    }

    /**
     * Leaves both fields null until a caller assigns them directly.
     */
    public JvmSupportHelper() {}

    // Controlla se l'elemento supera il limite nella direzione indicata
    public static boolean isVisibleRange(
            int viewStart, int itemSize, int viewEnd, int totalSize, ScrollNode container) {
        // container.value must itself be a ScrollNode; its value holds the direction and its index
        // is compared below.
        Object val = container.value;
        boolean isParent = ((ScrollNode) val).index > 0;
        // A positive inner index equal to the container's index short-circuits to true without any
        // size check.
        if (isParent && container.index == ((ScrollNode) val).index) return true;

        ScrollDirection direction = (ScrollDirection) ((ScrollNode) val).value;
        // For ordinal 1, viewStart 100, itemSize 30 and viewEnd 80 give 70 < 80, which is true.
        // For any other ordinal, 100 + 30 > totalSize 120 is also true.
        switch (direction.ordinal()) {
            case 1:
                return viewStart - itemSize < viewEnd;
            default:
                return viewStart + itemSize > totalSize;
        }
    }

    public final ArrayList collectThreadDumps(
            ArrayList attachedThreadIds, Map<Thread, StackTraceElement[]> allStackTraces) {
        Thread crashingThread = Thread.currentThread();

        // An empty map returns null rather than an empty list, and this check runs before the
        // current thread would be added.
        if (allStackTraces.isEmpty()) return null;

        ArrayList result = new ArrayList();

        // Ensures the calling thread is always reported, using its live stack when the map lacks
        // it. This writes into the caller's map.
        if (!allStackTraces.containsKey(crashingThread)) {
            allStackTraces.put(crashingThread, crashingThread.getStackTrace());
        }

        for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
            // Il thread corrente o uno degli id indicati viene segnato come attivo
            boolean isAttachedThread =
                    entry.getKey() == crashingThread
                            || (attachedThreadIds != null
                                    && attachedThreadIds.contains(entry.getKey().getId()));

            StackTraceElement[] stacks = entry.getValue();

            Thread thread = entry.getKey();

            x_2 currentThread = new x_2();
            currentThread.t = thread.getName();
            currentThread.r = thread.getPriority();
            currentThread.g = thread.getId();
            currentThread.x = thread.isDaemon();
            currentThread.u = thread.getState().name();
            currentThread.v = isAttachedThread;

            // set stacktrace
            ArrayList frames = ((l2_2) this.target).a(stacks);
            if (((j2_2) this.source).isAttachStacktrace()
                    && frames != null
                    && !frames.isEmpty()) {
                w_2 stacktrace = new w_2(frames);
                stacktrace.t = true;
                currentThread.y = stacktrace;
            }
            // Records come out in the map's iteration order, not with the current thread first.
            result.add(currentThread);
        }

        return result;
    }

    /**
     * Restituisce il punto di partenza dello scorrimento in base alla direzione.
     *
     * @return Punto
     */
    public final Point getScrollPoint(ScrollNode item) {
        Point scrollPoint;
        // For ordinal 1, x is the layout manager's o minus J(); for any other ordinal, x is the
        // RecyclerView's left padding. y is K() in both cases.
        switch (((ScrollDirection) ((ScrollNode) item.value).value).ordinal()) {
            case 1:
                o1_2 layoutManager = (o1_2) target;
                scrollPoint =
                        new Point(layoutManager.o - layoutManager.J(), ((o1_2) target).K());
                break;
            default:
                scrollPoint =
                        new Point(
                                ((RecyclerView) source).getPaddingLeft(),
                                ((o1_2) target).K());
                break;
        }
        return scrollPoint;
    }

    // Risolve la classe, passando per la classe contenitrice se presente
    public final ClassModel resolveDeclaringClass(JavaClassRef member) {
        ReflectedClass reflectedClass = (ReflectedClass) member;
        QualifiedName fqName = reflectedClass.qualifiedName();
        // A nested class is found through its declaring class, while a top-level class goes
        // straight to the package parts of its parent package.
        Class<?> declaringClass = reflectedClass.klass.getDeclaringClass();

        ReflectedClass declaringMember = declaringClass != null ? new ReflectedClass(declaringClass) : null;
        MemberLookup superClassPackage = null;
        if (declaringMember != null) {
            // Recurses once per level of nesting, so a class nested two deep resolves its
            // outermost class first.
            ClassModel superClass = resolveDeclaringClass(declaringMember);
            superClassPackage = (superClass != null) ? superClass.innerScope() : null;

            ClassifierModel classifier =
                    superClassPackage != null
                            ? superClassPackage.findClassifier(
                                    reflectedClass.shortName(), LookupOrigin.FROM_JAVA_LOADER)
                            : null;
            // A failed lookup at any level, or a classifier that isn't a ClassModel, yields null
            // for the whole chain.
            return classifier instanceof ClassModel ? (ClassModel) classifier : null;
        } else {
            PackagePartProvider treeMap = (PackagePartProvider) target;
            QualifiedName parent = fqName.parent();
            ArgumentValidator.checkExpression(parent, "parent(...)");

            // Only the first package part for the parent package is consulted; if there is none,
            // the result is null.
            JavaPackagePart packagePart = (JavaPackagePart) CollectionUtilsKt.firstOrNull(treeMap.partsOf(parent));
            if (packagePart != null) {
                BooleanAllMapper booleanAllMapper = packagePart.components.classResolver;
                booleanAllMapper.getClass();
                return booleanAllMapper.resolveClass(reflectedClass.shortName(), member);
            }
            return null;
        }
    }

    /**
     * Calcola la larghezza disponibile del layout.
     */
    public final int getAvailableWidth() {
        o1_2 layoutManager = (o1_2) target;
        // For example, o 1080, J() 40 and left padding 16 give 1080 - 40 - 16 = 1024.
        int i = layoutManager.o;
        int I = layoutManager.J();
        return (i - I) - ((RecyclerView) source).getPaddingLeft();
    }
}
