/*
 * Holds four untyped slots whose contents and meaning depend on the integer kind set by the
 * constructor, so one class serves many unrelated roles. Each constructor sets kind and fills the
 * slots. Every other method casts the slots to the types its role needs, so calling a method on an
 * instance built for another kind fails with a ClassCastException or NullPointerException. The
 * media event callbacks first remap the window index and period id, rebuilding the cached
 * dispatchers in secondary and tertiary when either changes, and only then forward the event.
 * Other method groups keep a fragment active map, action-mode and menu wrappers, two-way view-type
 * tables, weighted selection with expiring exclusions, a message consumer, and auth service calls.
 */
package app.dispatch;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pools;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.z0_2;
import androidx.recyclerview.widget.u0_2;
import androidx.recyclerview.widget.x2_2;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.react.uimanager.i0_2;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.internal.auth.j2_2;
import com.google.android.gms.internal.auth.k0_2;
import com.google.android.gms.internal.auth.k2_2;
import com.google.android.gms.internal.auth.l2_2;
import com.google.android.gms.internal.auth.t0_2;
import com.google.firebase.iid.FirebaseInstanceId;
import com.horcrux.svg.g1_2;
import com.mideto.android.R;

import app.task.p1_2;
import app.task.q1_2;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import jd.d0_2;

import kotlinx.coroutines.channels.ClosedSendChannelException;

import kr.y0;

import ug.p0_2;

/**
 * Multi-purpose holder whose four slots and behaviour depend on {@code kind}.
 */
public final class SwitchedDelegate implements kc.o_2, x2_2, le.c_2, te.l_2, sf.f_2, jd.d0_2, i.a_2, ha.h_2 {
    /**
     * Set lazily by getInstance, which builds it with kind 0, so it gets the default slot layout
     * of the int constructor.
     */
    public static SwitchedDelegate instance;
    public static SwitchedDelegate otherInstance;
    /**
     * Chooses the role of the four slots. The event callbacks test only for 18; every other value
     * takes their default branch and uses the jd.h_2 mapping.
     */
    public int kind;
    /**
     * The four slots are untyped. What each holds is set only by the constructor that ran, so
     * check that constructor before reading a slot in a new method.
     */
    public Object primary;
    public Object quaternary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 22 layout, read back by r(): client in secondary, account in tertiary, scope in primary
     * and options in quaternary.
     */
    public SwitchedDelegate(com.google.android.gms.internal.auth.a_2 client, Account account, String scope, Bundle options) {
        this.kind = 22;
        this.secondary = client;
        this.tertiary = account;
        this.primary = scope;
        this.quaternary = options;
    }

    /**
     * Fills the slots with fresh containers for the kinds that need no arguments. Any kind without
     * its own case, 0 included, gets the default layout.
     */
    public SwitchedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // Kind 3 builds three s.e_2 objects with the same arguments, plus an empty
                // 32-element s.i_2 array in quaternary.
                this.primary = new s.e_2(256, 0);
                this.secondary = new s.e_2(256, 0);
                this.tertiary = new s.e_2(256, 0);
                this.quaternary = new s.i_2[32];
                return;
            case 4:
                // Kind 4 uses a pool of size 10 in primary, a q.k_2 map in secondary, a list in
                // tertiary and a set in quaternary. The secondary map is the one replaceNode reads
                // dependency lists from.
                this.primary = new Pools.SimplePool(10);
                this.secondary = new q.k_2();
                this.tertiary = new ArrayList();
                this.quaternary = new HashSet();
                return;
            case 5:
            case 6:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            // The default branch covers the listed kinds and every unlisted value. Three slots
            // stay null and quaternary gets an empty ArrayDeque.
            default:
                this.primary = null;
                this.secondary = null;
                this.tertiary = null;
                this.quaternary = new ArrayDeque();
                return;
            case 8:
                // Kind 8 backs the fragment methods: primary is the added list, secondary maps
                // each fragment's w key to its state manager, and tertiary holds the bundles for
                // putBundle. quaternary is not set here, so the W/V branches of makeActive and
                // moveToValidPartialHit need it assigned first.
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                this.tertiary = new HashMap();
                return;
            case 10:
                // Kind 10 holds two q.b_2 objects, a SparseArray and a q.e_2.
                this.primary = new q.b_2();
                this.secondary = new SparseArray();
                this.tertiary = new q.e_2();
                this.quaternary = new q.b_2();
                return;
            case 17:
                this.secondary = null;
                this.tertiary = new ArrayList();
                this.quaternary = null;
                this.primary = "";
                return;
            case 20:
                // Kind 20 backs selectEntry: primary and secondary are the exclusion maps,
                // tertiary remembers earlier selections, and quaternary is the Random.
                this.tertiary = new HashMap();
                this.quaternary = new Random();
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            case 23:
                this.primary = new Object();
                // Kind 23 keeps a lock object in primary and a Handler on the main looper whose
                // callback gets this instance.
                this.secondary = new Handler(Looper.getMainLooper(), new x3.g_2(2, this));
                return;
        }
    }

    /**
     * Stores the four arguments in slot order and takes kind from the caller.
     */
    public SwitchedDelegate(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Same as the previous constructor except the String goes into primary and the first argument
     * into secondary. The two differ in parameter types, so overload resolution keeps them apart.
     */
    public SwitchedDelegate(Object second, String first, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.secondary = second;
        this.primary = first;
        this.tertiary = third;
        this.quaternary = fourth;
    }

    /**
     * Kind 5 wires a message consumer. tertiary is the object enqueue sends into, built with
     * Integer.MAX_VALUE as its first argument, and quaternary counts messages for enqueue.
     */
    public SwitchedDelegate(kr.z_2 scope, x0.r_2 onComplete, x0.t_2 consumer) {
        x0.s_2 onUndelivered = x0.s_2.g;
        this.kind = 5;
        this.primary = scope;
        this.secondary = consumer;
        this.tertiary = ug.b0_2.b(Integer.MAX_VALUE, null, 6);
        this.quaternary = new AtomicInteger(0);
        // Looks up the job element of the scope's context. When the scope has none, no completion
        // handler is installed and onComplete is never registered.
        y0 job = (y0) ((kr.z_2) this.primary).n().w(kr.x_2.r);
        if (job != null) {
            x0.l_2 handler = new x0.l_2(0, onComplete, this, onUndelivered);
            ((kr.g1_2) job).M(false, true, handler);
        }
    }

    public SwitchedDelegate(Object second) {
        this.kind = 14;
        this.secondary = second;
    }

    public SwitchedDelegate(si.d_2 first, xb.f_2 second, ScheduledExecutorService executor) {
        this.kind = 28;
        // A set backed by ConcurrentHashMap, so it can be changed from several threads without
        // outside locking.
        this.quaternary = Collections.newSetFromMap(new ConcurrentHashMap<>());
        this.primary = first;
        this.secondary = second;
        this.tertiary = executor;
    }

    /**
     * Same layout as kind 20 in the int constructor, but the caller supplies the Random. Seeding
     * it makes the draws in selectEntry repeatable.
     */
    public SwitchedDelegate(Random random) {
        this.kind = 20;
        this.tertiary = new HashMap<>();
        this.quaternary = random;
        this.primary = new HashMap<>();
        this.secondary = new HashMap<>();
    }

    public SwitchedDelegate(a.e_2 service, n.b_2 callback, ComponentName componentName) {
        this.kind = 2;
        // primary is a fresh private object for this instance, usable as a lock.
        this.primary = new Object();
        this.secondary = service;
        this.tertiary = callback;
        this.quaternary = componentName;
    }

    /**
     * Kind 7 copies the code point of every metadata entry into a char array, two chars per entry,
     * and registers each entry in the tertiary table. primary must be set before secondary because
     * the array length comes from it.
     */
    public SwitchedDelegate(Typeface typeface, e1.b_2 metadataList) {
        this.kind = 7;
        this.quaternary = typeface;
        this.primary = metadataList;
        this.tertiary = new androidx.emoji2.text.a0_2(1024);
        // Two chars per entry because a code point outside the Basic Multilingual Plane needs a
        // surrogate pair. With 3 entries the array has 6 chars and entry 2 starts at offset 4.
        this.secondary = new char[((e1.b_2) this.primary).b() * 2];
        int count = ((e1.b_2) this.primary).b();
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.d0_2 metadata = new androidx.emoji2.text.d0_2(this, index);
            Character.toChars(metadata.c(), (char[]) this.secondary, index * 2);
            // Requires a positive length before the next line uses b() - 1 as the last index. A
            // zero length would make that end index negative.
            pb.c_2.a("invalid metadata codepoint length", metadata.b() > 0);
            ((androidx.emoji2.text.a0_2) this.tertiary).a(metadata, 0, metadata.b() - 1);
        }
    }

    public SwitchedDelegate(v6.a_2 first, j7.j_2 second) {
        this.kind = 12;
        this.primary = first;
        this.secondary = second;
        // quaternary keeps keys in insertion order, and getNextResource drains them from the
        // front.
        this.quaternary = new LinkedHashSet<>();
        this.tertiary = new f.t0_2(27, this);
    }

    public SwitchedDelegate(ReactModalHostManager manager, com.facebook.react.uimanager.events.e_2 dispatcher, i0_2 context, ha.i_2 third) {
        this.kind = 13;
        this.quaternary = manager;
        this.primary = dispatcher;
        this.secondary = context;
        this.tertiary = third;
    }

    /**
     * Kind 1 adapts a platform ActionMode.Callback. tertiary caches one wrapper per mode and
     * quaternary caches one wrapper per menu.
     */
    public SwitchedDelegate(Context context, ActionMode.Callback callback) {
        this.kind = 1;
        this.secondary = context;
        this.primary = callback;
        this.tertiary = new ArrayList<>();
        this.quaternary = new q.k_2();
    }

    /**
     * Kind 9 maps view types both ways: primary maps local to global, secondary maps global to
     * local. quaternary is the storage whose counter r issues new global types, so delegates built
     * with the same storage draw from one counter.
     */
    public SwitchedDelegate(s.e_2 storage, u0_2 adapter) {
        this.kind = 9;
        this.quaternary = storage;
        this.primary = new SparseIntArray(1);
        this.secondary = new SparseIntArray(1);
        this.tertiary = adapter;
    }

    /**
     * Kind 19 gets its starting dispatchers from the source by passing null.
     * updateEventDispatchers later passes primary to the source's u method when mapping period
     * ids.
     */
    public SwitchedDelegate(jd.h_2 source, Object id) {
        this.kind = 19;
        this.quaternary = source;
        this.secondary = source.b(null);
        this.tertiary = source.a(null);
        this.primary = id;
    }

    /**
     * Kind 18 starts from the source's own dispatchers f and g. updateChildDispatchers remaps ids
     * through the holder in primary.
     */
    public SwitchedDelegate(q1_2 source, p1_2 holder) {
        this.kind = 18;
        this.quaternary = source;
        this.secondary = source.f;
        this.tertiary = source.g;
        this.primary = holder;
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SwitchedDelegate getInstance() {
        if (instance == null) {
            instance = new SwitchedDelegate(0);
        }
        return instance;
    }

    /** Removes every key whose expiry time is not after {@code now}. */
    public static void addMessageHandler(long now, Map map) {
        // Keys are gathered first and removed in a second loop, because removing from a HashMap
        // while iterating its entry set throws ConcurrentModificationException. Example: with now
        // 100 and entries a→90, b→100, c→150, a and b are removed and c stays. Every value must be
        // a Long.
        ArrayList expired = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= now) {
                expired.add(entry.getKey());
            }
        }
        for (int index = 0; index < expired.size(); index++) {
            map.remove(expired.get(index));
        }
    }

    /**
     * Looks up three required children in turn. missingId always names the first one not found, so
     * the exception reports exactly that ID. On success it returns a kind 15 holder with the root
     * in primary.
     */
    public static SwitchedDelegate bindErrorView(View view) {
        int missingId = R.id_2.errorMessage;
        TextView errorMessage = (TextView) com.facebook.imagepipeline.nativecode.b_2.l(R.id_2.errorMessage, view);
        if (errorMessage != null) {
            missingId = R.id_2.loadingAnimation;
            LottieAnimationView loadingAnimation = (LottieAnimationView) com.facebook.imagepipeline.nativecode.b_2.l(R.id_2.loadingAnimation,
                    view);
            if (loadingAnimation != null) {
                missingId = R.id_2.retryButton;
                Button retryButton = (Button) com.facebook.imagepipeline.nativecode.b_2.l(R.id_2.retryButton, view);
                if (retryButton != null) {
                    return new SwitchedDelegate((ConstraintLayout) view, errorMessage, loadingAnimation, retryButton, 15);
                }
            }
        }
        // Reached only when a lookup returned null. The root view itself is cast to
        // ConstraintLayout only on success.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Needs both the GIF view and the sound icon. The returned kind 16 holder stores the root
     * layout in both primary and tertiary.
     */
    public static SwitchedDelegate bindGifView(View view) {
        int missingId = R.id_2.gifView;
        GifView gifView = (GifView) com.facebook.imagepipeline.nativecode.b_2.l(R.id_2.gifView, view);
        if (gifView != null) {
            ConstraintLayout layout = (ConstraintLayout) view;
            missingId = R.id_2.soundIcon;
            ImageView soundIcon = (ImageView) com.facebook.imagepipeline.nativecode.b_2.l(R.id_2.soundIcon, view);
            if (soundIcon != null) {
                return new SwitchedDelegate(layout, gifView, layout, soundIcon, 16);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Forwards an error to the dispatcher in tertiary. Kind 18 maps through the child holder and
     * other kinds through the jd.h_2 source. When the mapping rejects the period, the event is
     * dropped.
     */
    @Override
    public final void A(int windowIndex, jd.x_2 periodId, Exception error) {
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).e(error);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).e(error);
                }
                return;
        }
    }

    /**
     * Returns a new list of the non-null managers. Null values are left in the map by
     * moveToValidPartialHit.
     */
    public final ArrayList collectActiveFragments() {
        ArrayList arrayList = new ArrayList();
        for (c1_2 stateManager : (Collection<c1_2>) ((HashMap) this.secondary).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    /**
     * Kind 18 forwards the load data unchanged. Other kinds pass it through adjustLoadData first.
     */
    @Override
    public final void F(int windowIndex, jd.x_2 periodId, jd.n_2 loadEvent, jd.s_2 loadData, IOException error, boolean wasCanceled) {
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).k(loadEvent, loadData, error, wasCanceled);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).k(loadEvent, adjustLoadData(loadData), error, wasCanceled);
                }
                return;
        }
    }

    /**
     * Unlike collectActiveFragments, this adds null for each null manager, so the list always has
     * one element per map entry.
     */
    public final ArrayList getActiveFragmentRefs() {
        ArrayList arrayList = new ArrayList();
        for (c1_2 stateManager : (Collection<c1_2>) ((HashMap) this.secondary).values()) {
            if (stateManager != null) {
                arrayList.add(stateManager.c);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    /**
     * Loops until a resource is found or no keys remain. Each pass takes and removes the oldest
     * key under this object's lock, then checks the store under the store's lock.
     */
    public final w5.b_2 getNextResource() {
        w5.b_2 resource;
        do {
            n5.c_2 key;
            synchronized (this) {
                Iterator iterator = ((LinkedHashSet) this.quaternary).iterator();
                resource = null;
                if (iterator.hasNext()) {
                    key = (n5.c_2) iterator.next();
                    // The key is removed whether or not the store still has it, so each key is
                    // tried at most once.
                    iterator.remove();
                } else {
                    key = null;
                }
            }
            if (key == null) {
                return null;
            }
            j7.p_2 store = (j7.p_2) this.secondary;
            j7.i_2 active;
            boolean released;
            synchronized (store) {
                // Removes the key from the store's r map. The t map is touched only when r held
                // it, and it must report a c of 0 before its b is used as the result.
                active = (j7.i_2) store.r.s(key);
                released = false;
                if (active != null) {
                    j7.i_2 cached = (j7.i_2) store.t.s(key);
                    com.bumptech.glide.c_2.r(cached.c == 0);
                    resource = cached.b;
                    released = true;
                }
            }
            if (released) {
                // Called after the store's lock is released, and only when an entry was removed.
                j7.p_2.e(active);
            }
        } while (resource == null);
        return resource;
    }

    public final List getPendingDownloads() {
        // The emptiness check runs without the lock. The copy is made under the list's lock, so
        // callers get a snapshot they can change without affecting primary.
        if (((ArrayList) this.primary).isEmpty()) {
            return Collections.emptyList();
        }
        synchronized ((ArrayList) this.primary) {
            return new ArrayList<>((ArrayList) this.primary);
        }
    }

    /**
     * Caches one wrapper per menu in quaternary, so repeated callbacks for the same menu get the
     * same wrapper object.
     */
    public final Menu getMenuWrapper(j.o_2 menu) {
        Menu wrapper = (Menu) ((q.k_2) this.quaternary).getOrDefault(menu, null);
        if (wrapper != null) {
            return wrapper;
        }
        j.d0_2 created = new j.d0_2((Context) this.secondary, menu);
        ((q.k_2) this.quaternary).put(menu, created);
        return created;
    }

    /**
     * The check result is cached in tertiary on the first call, so later calls ignore their
     * context argument. 0 is PackageManager.PERMISSION_GRANTED. The debug message is written only
     * when the tag allows Log.DEBUG (3).
     */
    public final boolean checkNetworkStatePermission(Context context) {
        if (this.tertiary == null) {
            this.tertiary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        if (!((Boolean) this.tertiary).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
            return false;
        }
        return true;
    }

    /**
     * Same caching scheme as the network check, but the result lives in secondary.
     */
    public final boolean checkWakeLockPermission(Context context) {
        if (this.secondary == null) {
            this.secondary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.secondary).booleanValue()) {
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
            }
            return false;
        }
        return true;
    }

    /**
     * Returns true when str was seen before. The first two distinct ids sit in primary and
     * tertiary, and a set is made only on the third. Example: a→false, b→false, a→true, c→false
     * (set now {a,b,c}), c→true. str must not be null once primary is set, because equals is
     * called on it.
     */
    public final boolean checkDuplicateId(String str) {
        Object first = this.primary;
        if (((String) first) == null) {
            this.primary = str;
            return false;
        } else if (str.equals((String) first)) {
            return true;
        } else {
            Object second = this.tertiary;
            if (((String) second) == null) {
                this.tertiary = str;
                return false;
            } else if (str.equals((String) second)) {
                return true;
            } else {
                if (((HashSet) this.quaternary) == null) {
                    // The set starts with capacity 16 and is seeded with both stored ids, so later
                    // lookups also match them.
                    HashSet hashSet = new HashSet(16);
                    this.quaternary = hashSet;
                    hashSet.add((String) this.primary);
                    ((HashSet) this.quaternary).add((String) this.tertiary);
                }
                return !((HashSet) this.quaternary).add(str);
            }
        }
    }

    /**
     * Does nothing when a non-null manager is already registered under the fragment's w key, so a
     * duplicate call keeps the first manager.
     */
    public final void makeActive(c1_2 stateManager) {
        androidx.fragment.app.Fragment fragment = stateManager.c;
        String who = fragment.w;
        if (((HashMap) this.secondary).get(who) != null) {
            return;
        }
        ((HashMap) this.secondary).put(fragment.w, stateManager);
        // When the fragment's W flag is set, V decides whether d or h is called on quaternary. W
        // is then cleared so this runs only once per flag.
        if (fragment.W) {
            if (fragment.V) {
                ((z0_2) this.quaternary).d(fragment);
            } else {
                ((z0_2) this.quaternary).h(fragment);
            }
            fragment.W = false;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Calls h on quaternary when V is set, then clears the map entry only if it is this exact
     * manager, compared by identity.
     */
    public final void moveToValidPartialHit(c1_2 stateManager) {
        androidx.fragment.app.Fragment fragment = stateManager.c;
        if (fragment.V) {
            ((z0_2) this.quaternary).h(fragment);
        }
        if (((HashMap) this.secondary).get(fragment.w) != stateManager) {
            return;
        }
        // The key is kept with a null value instead of being removed, so the collect methods skip
        // it or report it as null.
        if (((HashMap) this.secondary).put(fragment.w, null) == null) {
            return;
        }
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Kind 18 forwards the load data unchanged. Other kinds pass it through adjustLoadData first.
     */
    @Override
    public final void N(int windowIndex, jd.x_2 periodId, jd.s_2 loadData) {
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).c(loadData);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).c(adjustLoadData(loadData));
                }
                return;
        }
    }

    /** Maps the period id into the child's id space and refreshes the dispatchers when needed. */
    public final boolean updateChildDispatchers(int windowIndex, jd.x_2 periodId) {
        // A non-null period id is accepted only if the holder's list c has a period with the same
        // d. The new id pairs the holder's b with the id's a. A null id stays null and is always
        // accepted.
        jd.x_2 childPeriodId = null;
        if (periodId != null) {
            p1_2 holder = (p1_2) this.primary;
            for (int index = 0; index < holder.c.size(); index++) {
                if (((jd.x_2) holder.c.get(index)).d == periodId.d) {
                    childPeriodId = periodId.b(Pair.create(holder.b, periodId.a));
                    break;
                }
            }
            if (childPeriodId == null) {
                return false;
            }
        }
        // The child's window index is offset by the holder's d. Example: index 2 with d 5 gives 7.
        int childWindowIndex = windowIndex + ((p1_2) this.primary).d;
        jd.c0_2 eventDispatcher = (jd.c0_2) this.secondary;
        // Each dispatcher is rebuilt only when its window index or period id differs, reusing the
        // c field of the source's matching dispatcher. Repeated events for the same window keep
        // the same objects.
        if (eventDispatcher.a != childWindowIndex || !he.d0_2.a(eventDispatcher.b, childPeriodId)) {
            jd.c0_2 sourceDispatcher = ((q1_2) this.quaternary).f;
            this.secondary = new jd.c0_2(sourceDispatcher.c, childWindowIndex, childPeriodId, 0L);
        }
        kc.n_2 drmDispatcher = (kc.n_2) this.tertiary;
        if (drmDispatcher.a != childWindowIndex || !he.d0_2.a(drmDispatcher.b, childPeriodId)) {
            kc.n_2 sourceDrmDispatcher = ((q1_2) this.quaternary).g;
            this.tertiary = new kc.n_2(sourceDrmDispatcher.c, childWindowIndex, childPeriodId);
        }
        // true tells the caller to forward the event through the dispatchers now stored in
        // secondary and tertiary.
        return true;
    }

    public final boolean updateEventDispatchers(int windowIndex, jd.x_2 periodId) {
        jd.x_2 mappedPeriodId;
        if (periodId != null) {
            // The source maps the id using the key in primary. A null result means the period is
            // not handled and the event is dropped.
            mappedPeriodId = ((jd.h_2) this.quaternary).u(this.primary, periodId);
            if (mappedPeriodId == null) {
                return false;
            }
        } else {
            mappedPeriodId = null;
        }
        // The window index is used as given here, with no offset as in the child mapping.
        jd.c0_2 eventDispatcher = (jd.c0_2) this.secondary;
        if (eventDispatcher.a != windowIndex || !he.d0_2.a(eventDispatcher.b, mappedPeriodId)) {
            jd.c0_2 sourceDispatcher = ((jd.h_2) this.quaternary).t;
            this.secondary = new jd.c0_2(sourceDispatcher.c, windowIndex, mappedPeriodId, 0L);
        }
        kc.n_2 drmDispatcher = (kc.n_2) this.tertiary;
        if (drmDispatcher.a != windowIndex || !he.d0_2.a(drmDispatcher.b, mappedPeriodId)) {
            kc.n_2 sourceDrmDispatcher = ((jd.h_2) this.quaternary).u;
            this.tertiary = new kc.n_2(sourceDrmDispatcher.c, windowIndex, mappedPeriodId);
        }
        return true;
    }

    public final jd.s_2 adjustLoadData(jd.s_2 loadData) {
        long startTime = loadData.f;
        long endTime = loadData.g;
        if (startTime == loadData.f && endTime == loadData.g) {
            return loadData;
        }
        return new jd.s_2(loadData.a, loadData.b, loadData.c, loadData.d, loadData.e, startTime, endTime);
    }

    /**
     * Forwards to the tertiary dispatcher's b method after the id mapping succeeds.
     */
    @Override
    public final void R(int windowIndex, jd.x_2 periodId) {
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).b();
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).b();
                }
                return;
        }
    }

    public final void enqueue(x0.p_2 message) {
        // A result of type mr.j_2 means the send failed as closed. Its cause is rethrown, or a
        // ClosedSendChannelException if there is none. An mr.k_2 result fails with
        // IllegalStateException.
        Object result = ((mr.i_2) this.tertiary).m(message);
        if (result instanceof mr.j_2) {
            Throwable cause = mr.l_2.a(result);
            throw sneakyThrow(cause == null ? new ClosedSendChannelException("Channel was closed normally") : cause);
        }
        if (result instanceof mr.k_2) {
            throw new IllegalStateException("Check failed.");
        }
        // Only the first pending message starts the consumer coroutine.
        if (((AtomicInteger) this.quaternary).getAndIncrement() == 0) {
            tg.g_2.u((kr.z_2) this.primary, null, 0, new x0.m_2(this, null), 3);
        }
    }

    public final void removeFragment(androidx.fragment.app.Fragment fragment) {
        // The list is changed under its own lock, matching getPendingDownloads and
        // addCheckpointConfiguration. The C flag is cleared after the lock is released.
        synchronized (((ArrayList) this.primary)) {
            ((ArrayList) this.primary).remove(fragment);
        }
        fragment.C = false;
    }

    public final void clearCache() {
        // Kind 14 nulls three slots but keeps secondary, the object passed to its constructor.
        // Other kinds clear the three maps; for kind 20 that drops both exclusion maps and the
        // remembered selections, while the Random is kept.
        switch (this.kind) {
            case 14:
                this.primary = null;
                this.tertiary = null;
                this.quaternary = null;
                return;
            default:
                ((Map) this.primary).clear();
                ((Map) this.secondary).clear();
                ((Map) this.tertiary).clear();
                return;
        }
    }

    /** Picks among the lowest-priority entries, weighted at random, and remembers the choice. */
    public final nd.b_2 selectEntry(p0_2 candidates) {
        ArrayList available = filterExcluded(candidates);
        // With zero or one available candidate, no sorting or draw happens and ug.b0_2.t0 gives
        // the result.
        if (available.size() < 2) {
            return (nd.b_2) ug.b0_2.t0(available, null);
        }
        Collections.sort(available, new j0.b_2(5));
        // After sorting, this collects a (b, d) pair for each leading entry whose c equals the
        // first entry's c. The loop stops at the first different c.
        ArrayList priorityGroup = new ArrayList();
        int index = 0;
        int lowestPriority = ((nd.b_2) available.get(0)).c;
        int position = 0;
        while (position < available.size()) {
            nd.b_2 entry = (nd.b_2) available.get(position);
            if (lowestPriority == entry.c) {
                Integer weight = entry.d;
                String url = entry.b;
                priorityGroup.add(new Pair(url, weight));
                position++;
                continue;
            }
            // A group of one has nothing to weigh, so the first entry is returned without touching
            // the memo.
            if (priorityGroup.size() == 1) {
                return (nd.b_2) available.get(0);
            }
            break;
        }
        // The memo is keyed by the list of (b, d) pairs, so a group with the same members and
        // weights gets the same choice until clearCache runs.
        nd.b_2 selected = (nd.b_2) ((Map) this.tertiary).get(priorityGroup);
        if (selected == null) {
            List group = available.subList(0, priorityGroup.size());
            int totalWeight = 0;
            for (int weightIndex = 0; weightIndex < group.size(); weightIndex++) {
                totalWeight += ((nd.b_2) group.get(weightIndex)).d;
            }
            // Draws in [0, totalWeight) and returns the first entry whose running weight passes
            // the draw. Example: weights 3 and 1 give a total of 4, draws 0–2 pick the first entry
            // and draw 3 picks the second. A total of 0 makes nextInt throw
            // IllegalArgumentException.
            int randomWeight = ((Random) this.quaternary).nextInt(totalWeight);
            int cumulativeWeight = 0;
            while (true) {
                if (index >= group.size()) {
                    selected = (nd.b_2) ug.b0_2.A0(group);
                    break;
                }
                selected = (nd.b_2) group.get(index);
                cumulativeWeight += selected.d;
                if (randomWeight < cumulativeWeight) {
                    break;
                }
                index++;
            }
            ((Map) this.tertiary).put(priorityGroup, selected);
            return selected;
        }
        return selected;
    }

    public final Bundle putBundle(String str, Bundle bundle) {
        // A null bundle removes the key. Either way the previous bundle, or null, is returned.
        return bundle != null ? (Bundle) ((HashMap) this.tertiary).put(str, bundle) : (Bundle) ((HashMap) this.tertiary).remove(str);
    }

    @Override
    public final boolean a(i.b_2 mode, MenuItem menuItem) {
        // Wraps the mode and the menu item in their platform types before calling
        // onActionItemClicked. The mode wrapper comes from the tertiary cache.
        return ((ActionMode.Callback) this.primary).onActionItemClicked(getActionModeWrapper(mode), new j.v_2((Context) this.secondary, (h0.b_2) menuItem));
    }

    @Override
    public final void b(int windowIndex, jd.x_2 periodId) {
        // Forwards to the tertiary dispatcher's a method after the id mapping succeeds.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).a();
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).a();
                }
                return;
        }
    }

    @Override
    public final boolean c(i.b_2 mode, j.o_2 menu) {
        // Both wrappers come from the caches, so prepare sees the same wrapper objects that create
        // saw.
        return ((ActionMode.Callback) this.primary).onPrepareActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final void d(i.b_2 mode) {
        ((ActionMode.Callback) this.primary).onDestroyActionMode(getActionModeWrapper(mode));
    }

    @Override
    public final Object e(IBinder binder) throws RemoteException, GoogleAuthException, IOException {
        // Reads the slots in this order: account from secondary, scope from primary, options from
        // tertiary and context from quaternary.
        Account account = (Account) this.secondary;
        String scope = (String) this.primary;
        Bundle options = (Bundle) this.tertiary;
        Context context = (Context) this.quaternary;
        String[] accountTypes = le.a_2.a;
        int version = k0_2.c;
        t0_2 service = null;
        if (binder != null) {
            // Uses the in-process implementation when the binder is local. Otherwise it wraps the
            // binder in a proxy for the named interface.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (localInterface instanceof t0_2) {
                service = (t0_2) localInterface;
            } else {
                service = new com.google.android.gms.internal.auth.s_2(binder, "com.google.android.auth.IAuthManagerService", 1);
            }
        }
        df.a_2 proxy = (com.google.android.gms.internal.auth.s_2) service;
        Parcel data = proxy.d();
        com.google.android.gms.internal.auth.f_2.b(data, account);
        data.writeString(scope);
        com.google.android.gms.internal.auth.f_2.b(data, options);
        // Sends transaction code 5 and reads a Bundle from the reply, recycling the reply
        // afterwards. A null Bundle becomes an IOException; a non-null one is handed to le.a_2.b
        // with the context.
        Parcel reply = proxy.e(data, 5);
        Bundle result = (Bundle) com.google.android.gms.internal.auth.f_2.a(reply, Bundle.CREATOR);
        reply.recycle();
        if (result != null) {
            return le.a_2.b(context, result);
        }
        throw new IOException("Service call returned null");
    }

    @Override
    public final int f(int globalType) {
        // Translates a global type back to this adapter's local type. A type issued to another
        // adapter, or never issued, throws IllegalStateException naming this adapter's c.
        int indexOfKey = ((SparseIntArray) this.secondary).indexOfKey(globalType);
        if (indexOfKey >= 0) {
            return ((SparseIntArray) this.secondary).valueAt(indexOfKey);
        }
        throw new IllegalStateException(g1_2.j("requested global type ", globalType, " does not belong to the adapter:").append(((u0_2) this.tertiary).c).toString());
    }

    @Override
    public final boolean g(i.b_2 mode, j.o_2 menu) {
        // Calls onCreateActionMode with the cached mode and menu wrappers. Later callbacks for the
        // same mode and menu reuse them.
        return ((ActionMode.Callback) this.primary).onCreateActionMode(getActionModeWrapper(mode), getMenuWrapper(menu));
    }

    @Override
    public final void h(int windowIndex, jd.x_2 periodId, jd.n_2 loadEvent, jd.s_2 loadData) {
        // Kind 18 forwards the load data unchanged to h. Other kinds pass it through
        // adjustLoadData first.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).h(loadEvent, loadData);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).h(loadEvent, adjustLoadData(loadData));
                }
                return;
        }
    }

    @Override
    public final int i(int localType) {
        // A local type seen before returns the global type already recorded for it.
        int indexOfKey = ((SparseIntArray) this.primary).indexOfKey(localType);
        if (indexOfKey > -1) {
            return ((SparseIntArray) this.primary).valueAt(indexOfKey);
        }
        s.e_2 storage = (s.e_2) this.quaternary;
        u0_2 adapter = (u0_2) this.tertiary;
        // Takes the next value from the shared counter and registers this adapter under it in
        // storage.t. Both tables record the mapping. Example: with r at 4, local type 0 becomes
        // global 4, r becomes 5, and later calls for 0 return 4.
        int globalType = storage.r;
        storage.r = globalType + 1;
        ((SparseArray) storage.t).put(globalType, adapter);
        ((SparseIntArray) this.primary).put(localType, globalType);
        ((SparseIntArray) this.secondary).put(globalType, localType);
        return globalType;
    }

    public final void addCheckpointConfiguration(androidx.fragment.app.Fragment fragment) {
        // The duplicate check runs before the lock is taken. Adding an equal fragment twice throws
        // IllegalStateException, and C is set true only on a successful add.
        if (!((ArrayList) this.primary).contains(fragment)) {
            synchronized (((ArrayList) this.primary)) {
                ((ArrayList) this.primary).add(fragment);
            }
            fragment.C = true;
            return;
        }
        throw new IllegalStateException("Fragment already added: " + fragment);
    }

    @Override
    public final void k(int windowIndex, jd.x_2 periodId) {
        // Forwards to the tertiary dispatcher's f method after the id mapping succeeds.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).f();
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).f();
                }
                return;
        }
    }

    @Override
    public final sf.g_2 l(Object result) {
        // Reads the instance from secondary and the two key parts from primary and tertiary. The
        // incoming result is the token string.
        FirebaseInstanceId instanceId = (FirebaseInstanceId) this.secondary;
        String entity = (String) this.primary;
        String scope = (String) this.tertiary;
        String token = (String) result;
        bc.b_2 store = FirebaseInstanceId.j;
        zg.g_2 app = instanceId.b;
        app.a();
        // The app named "[DEFAULT]" gets an empty subtype. Any other app uses its d() value, so
        // its saved keys differ.
        String subtype = "[DEFAULT]".equals(app.b) ? "" : app.d();
        String appVersion = instanceId.c.a();
        // Writes under the store's lock so concurrent token saves do not interleave. Nothing is
        // saved when the encoder returns null. commit writes synchronously before the lock is
        // released.
        synchronized (store) {
            String encoded = gi.l_2.a(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor editor = ((SharedPreferences) store.g).edit();
                editor.putString(bc.b_2.l(subtype, entity, scope), encoded);
                editor.commit();
            }
        }
        // Returns the value of sf.j_2.e built from a gi.f_2 wrapping the token.
        return sf.j_2.e(new gi.f_2(token));
    }

    /** Drops expired exclusions and returns the candidates that are not excluded. */
    public final ArrayList filterExcluded(p0_2 candidates) {
        // Expiry times are on the elapsedRealtime clock, which keeps counting during deep sleep
        // and ignores wall-clock changes. Both maps are pruned before filtering.
        long now = SystemClock.elapsedRealtime();
        addMessageHandler(now, (Map) this.primary);
        addMessageHandler(now, (Map) this.secondary);
        ArrayList arrayList = new ArrayList();
        for (int index = 0; index < candidates.size(); index++) {
            nd.b_2 candidate = (nd.b_2) candidates.get(index);
            // primary is keyed by a candidate's b and secondary by its c. A match in either map
            // excludes the candidate, and the original order is kept.
            if (!((Map) this.primary).containsKey(candidate.b) && !((Map) this.secondary).containsKey(candidate.c)) {
                arrayList.add(candidate);
            }
        }
        return arrayList;
    }

    @Override
    public final void n(int windowIndex, jd.x_2 periodId) {
        // Forwards to the tertiary dispatcher's c method after the id mapping succeeds.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).c();
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).c();
                }
                return;
        }
    }

    @Override
    public final void o(int windowIndex, jd.x_2 periodId, jd.n_2 loadEvent, jd.s_2 loadData) {
        // Kind 18 forwards the load data unchanged to e. Other kinds pass it through
        // adjustLoadData first.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).e(loadEvent, loadData);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).e(loadEvent, adjustLoadData(loadData));
                }
                return;
        }
    }

    @Override
    public final void p(int windowIndex, jd.x_2 periodId, jd.s_2 loadData) {
        // Kind 18 forwards the load data unchanged to n. Other kinds pass it through
        // adjustLoadData first.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).n(loadData);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).n(adjustLoadData(loadData));
                }
                return;
        }
    }

    @Override
    public final void r(Object client, Object completionSource) {
        Account account = (Account) this.tertiary;
        String scope = (String) this.primary;
        Bundle options = (Bundle) this.quaternary;
        com.google.android.gms.common.internal.a_2 gmsClient = (j2_2) client;
        sf.h_2 taskSource = (sf.h_2) completionSource;
        // Gets the service interface from the connected client, and creates a callback that
        // reports to the given completion source.
        df.a_2 service = (k2_2) gmsClient.l();
        l2_2 callback = new l2_2(taskSource);
        Parcel data = service.d();
        int marker = com.google.android.gms.internal.auth.f_2.a;
        // The parcel holds the callback binder first, then account, scope and options. Code 1
        // sends it; the reply comes back through the callback, not through a return value.
        data.writeStrongBinder(callback);
        com.google.android.gms.internal.auth.f_2.b(data, account);
        data.writeString(scope);
        com.google.android.gms.internal.auth.f_2.b(data, options);
        service.f(data, 1);
    }

    public final boolean hasCache(int index) {
        j7.j_2 cacheOwner = (j7.j_2) this.secondary;
        g7.c_2 key = new g7.c_2((n5.c_2) this.primary, index);
        j7.p_2 store = (j7.p_2) cacheOwner;
        // Locks the store before its cache. Code that takes both locks in the same order cannot
        // deadlock with this one.
        synchronized (store) {
            d7.e_2 cache = store.t;
            synchronized (cache) {
                if (!((LinkedHashMap) cache.t).containsKey(key)) {
                    return false;
                }
                return true;
            }
        }
    }

    /**
     * Depth-first topological sort. arrayList is the output, and hashSet holds the nodes on the
     * current path. Example: a depends on b and b on c, so the output is [c, b, a]. Nodes already
     * output are skipped.
     */
    public final void replaceNode(Object obj, ArrayList arrayList, HashSet hashSet) {
        if (arrayList.contains(obj)) {
            return;
        }
        if (!hashSet.contains(obj)) {
            hashSet.add(obj);
            // Dependencies come from the secondary q.k_2 map. A node with no entry is a leaf and
            // is output right away.
            ArrayList dependencies = (ArrayList) ((q.k_2) this.secondary).getOrDefault(obj, null);
            if (dependencies != null) {
                int size = dependencies.size();
                for (int index = 0; index < size; index++) {
                    replaceNode(dependencies.get(index), arrayList, hashSet);
                }
            }
            hashSet.remove(obj);
            arrayList.add(obj);
            return;
        }
        // Meeting a node that is still on the current path means the graph has a cycle.
        throw new RuntimeException("This graph contains cyclic dependencies");
    }

    public final androidx.fragment.app.Fragment findFragmentByTag(String str) {
        // Looks up the active map directly by key, which makeActive sets to the fragment's w. A
        // missing or null entry gives null.
        c1_2 stateManager = (c1_2) ((HashMap) this.secondary).get(str);
        if (stateManager != null) {
            return stateManager.c;
        }
        return null;
    }

    @Override
    public final void w(int windowIndex, jd.x_2 periodId, int state) {
        // Forwards the state value to the tertiary dispatcher's d method after the id mapping
        // succeeds.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).d(state);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((kc.n_2) this.tertiary).d(state);
                }
                return;
        }
    }

    public final androidx.fragment.app.Fragment findFragmentRecursively(String str) {
        for (c1_2 stateManager : (Collection<c1_2>) ((HashMap) this.secondary).values()) {
            if (stateManager != null) {
                androidx.fragment.app.Fragment fragment = stateManager.c;
                // Checks each active fragment's own w first. Otherwise it searches the store
                // reached through fragment.O.c, so nested stores are searched depth-first and the
                // first match in map order wins.
                if (!str.equals(fragment.w)) {
                    fragment = fragment.O.c.findFragmentRecursively(str);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public final i.f_2 getActionModeWrapper(i.b_2 mode) {
        // Linear search by identity on the wrapped mode. If no wrapper matches, a new one is
        // added, so each mode keeps one wrapper for later callbacks.
        int size = ((ArrayList) this.tertiary).size();
        for (int index = 0; index < size; index++) {
            i.f_2 wrapper = (i.f_2) ((ArrayList) this.tertiary).get(index);
            if (wrapper != null && wrapper.b == mode) {
                return wrapper;
            }
        }
        i.f_2 created = new i.f_2((Context) this.secondary, mode);
        ((ArrayList) this.tertiary).add(created);
        return created;
    }

    @Override
    public final void z(int windowIndex, jd.x_2 periodId, jd.n_2 loadEvent, jd.s_2 loadData) {
        // Kind 18 forwards the load data unchanged to m. Other kinds pass it through
        // adjustLoadData first.
        switch (this.kind) {
            case 18:
                if (updateChildDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).m(loadEvent, loadData);
                }
                return;
            default:
                if (updateEventDispatchers(windowIndex, periodId)) {
                    ((jd.c0_2) this.secondary).m(loadEvent, adjustLoadData(loadData));
                }
                return;
        }
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so a checked throwable escapes
        // without being declared. Because the return type is RuntimeException, callers can write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
