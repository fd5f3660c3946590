/*
 * Supplies the printer screen's objects: the view passed in, one PrinterModel created per module,
 * PrinterSingleton.getInstance(), a fresh interactor per call, and a presenter built from those.
 * The presenter receives the same mModel that printerModel returns, so both share one model.
 */
package trade.juniu.printer.injection;

import android.support.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import trade.juniu.printer.interactor.PrinterInteractor;
import trade.juniu.printer.interactor.impl.PrinterInteractorImpl;
import trade.juniu.printer.model.PrinterModel;
import trade.juniu.printer.presenter.PrinterPresenter;
import trade.juniu.printer.presenter.impl.PrinterPresenterImpl;
import trade.juniu.printer.singleton.PrinterSingleton;
import trade.juniu.printer.view.PrinterView;

@Module
public final class PrinterViewModule {

	private final PrinterView mView;

	private final PrinterModel mModel;

	public PrinterViewModule(@NonNull PrinterView view) {
		mView = view;
		mModel = new PrinterModel();
	}

	/**
	 * Leaves the view null; the component builder falls back to this constructor when no module is
	 * given.
	 */
	public PrinterViewModule() {
		mView = null;
		mModel = new PrinterModel();
	}

	@Provides
	public PrinterView provideView() {
		return mView;
	}

	@Provides
	public PrinterModel printerModel() {
		return mModel;
	}

	@Provides
	public PrinterSingleton printerSingleton() {
		return PrinterSingleton.getInstance();
	}

	@Provides
	public PrinterInteractor provideInteractor() {
		return new PrinterInteractorImpl();
	}

	@Provides
	public PrinterPresenter providePresenter(@NonNull PrinterView view, @NonNull PrinterInteractor interactor) {
		return new PrinterPresenterImpl(view, interactor, mModel, PrinterSingleton.getInstance());
	}
}
