/*
 * Supplies a source named staticDeviceSignalSource, built by DependencyHelper from the single
 * signal provider, which is passed as both provider arguments with the flag false.
 */
package dramerex;

public final class StaticDeviceSignalFactory
implements ValueSupplier {
    public final DependencyProvider signalProvider;

    public StaticDeviceSignalFactory(DependencyProvider dependencyProvider) {
        this.signalProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        DependencyProvider dependencyProvider = this.signalProvider;
        return DependencyHelper.createNamedSource(dependencyProvider, "staticDeviceSignalSource", dependencyProvider, false);
    }
}
