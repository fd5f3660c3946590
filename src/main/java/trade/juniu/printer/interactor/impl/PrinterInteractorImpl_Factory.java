/*
 * Dagger factory singleton whose every get() builds a new PrinterInteractorImpl through the
 * no-argument constructor.
 */
package trade.juniu.printer.interactor.impl;

import dagger.internal.Factory;

public enum PrinterInteractorImpl_Factory implements Factory<PrinterInteractorImpl> {
    INSTANCE;

    @Override
    public PrinterInteractorImpl get() {
        return new PrinterInteractorImpl();
    }

    public static Factory<PrinterInteractorImpl> create() {
        return INSTANCE;
    }
}
