package app.di;

import app.viewmodel.ViewModelFactorySource;

import checks.SizeChecks;

import mapbuilder.MapBuilder;

import providers.KeyMap;

/**
 * Activity-level injection component. The view-model factories it builds are bound to the app and
 * activity components it was given.
 */
public final class ApplicationComponent implements start.ActivityInjector, app.mideto.callbacks.ActivityInjector, app.navigation2.ActivityInjector,
        entry.ActivityInjector, rm.ActivityInjector, tm.ActivityInjector, um.ActivityInjector,
        app.viewmodel.ActivityFactoryEntryPoint, dagger.hilt.android.internal.managers.h_2, watchdogdetail.WatchDogsDetailInjector,
        components.ComponentMarker {
    public final ApplicationComponent self;
    public final AppComponent module;
    public final ActivityComponent activityComponent;

    public ApplicationComponent(AppComponent appComponent, ActivityComponent activityComponent) {
        this.self = this;
        this.module = appComponent;
        this.activityComponent = activityComponent;
    }

    public final ViewModelFactorySource buildViewModelFactory() {
        // 24 must equal the number of keys put below. Adding a view model means adding its key and
        // raising both 24s.
        SizeChecks.checkNonNegative(24, "expectedSize");
        // Class names of the view models this component can create.
        MapBuilder keysBuilder = new MapBuilder(24);
        // Only key presence matters; every value is TRUE.
        Boolean present = Boolean.TRUE;
        keysBuilder.put("ul.h", present);
        keysBuilder.put("vl.e", present);
        keysBuilder.put("wl.j", present);
        keysBuilder.put("yl.o", present);
        keysBuilder.put("zl.c", present);
        keysBuilder.put("xl.f", present);
        keysBuilder.put("am.p", present);
        keysBuilder.put("bm.c", present);
        keysBuilder.put("dm.u", present);
        keysBuilder.put("cm.j", present);
        keysBuilder.put("fm.q", present);
        keysBuilder.put("gm.o", present);
        keysBuilder.put("hm.e", present);
        keysBuilder.put("im.e", present);
        keysBuilder.put("jm.d", present);
        keysBuilder.put("km.d", present);
        keysBuilder.put("nm.b", present);
        keysBuilder.put("om.m", present);
        keysBuilder.put("pm.r", present);
        keysBuilder.put("qm.c", present);
        keysBuilder.put("rm.e", present);
        keysBuilder.put("sm.e", present);
        keysBuilder.put("tm.c", present);
        keysBuilder.put("um.d", present);
        // Each call builds a new key map and a new component builder.
        return new ViewModelFactorySource(new KeyMap(keysBuilder.build()), new ViewModelComponentBuilder(this.module, this.activityComponent));
    }
}
