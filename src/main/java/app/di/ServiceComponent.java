/*
 * Service-level component whose only state is the app-wide component, held for service injection.
 */
package app.di;

public final class ServiceComponent implements services.ServiceInjector, components.ComponentMarker {
    public final AppComponent module;

    public ServiceComponent(AppComponent appComponent) {
        this.module = appComponent;
    }
}
