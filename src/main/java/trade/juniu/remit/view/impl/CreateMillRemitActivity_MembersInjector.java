/*
 * Dagger injector that fills CreateMillRemitActivity's two @Inject fields, the presenter and the
 * model, from providers supplied at construction. injectMembers sets both fields, and the static
 * helpers set one field each. Each field receives whatever its provider's get returns at the
 * moment injection runs.
 */
package trade.juniu.remit.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.remit.model.CreatMillRemitModel;
import trade.juniu.remit.presenter.CreateMillRemitPresenter;

public final class CreateMillRemitActivity_MembersInjector implements MembersInjector<CreateMillRemitActivity> {

    private final Provider<CreateMillRemitPresenter> mPresenterProvider;
    private final Provider<CreatMillRemitModel> mCreatMillRemitModelProvider;

    public CreateMillRemitActivity_MembersInjector(Provider<CreateMillRemitPresenter> mPresenterProvider, Provider<CreatMillRemitModel> mCreatMillRemitModelProvider) {
        // The asserts check the providers only when assertions are enabled. Otherwise a null
        // provider surfaces later as a NullPointerException inside injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mCreatMillRemitModelProvider != null;
        this.mCreatMillRemitModelProvider = mCreatMillRemitModelProvider;
    }

    public static MembersInjector<CreateMillRemitActivity> create(Provider<CreateMillRemitPresenter> mPresenterProvider, Provider<CreatMillRemitModel> mCreatMillRemitModelProvider) {
        return new CreateMillRemitActivity_MembersInjector(mPresenterProvider, mCreatMillRemitModelProvider);
    }

    @Override
    public void injectMembers(CreateMillRemitActivity instance) {
        // A null activity is rejected with an explicit message instead of failing on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
            instance.mCreatMillRemitModel = this.mCreatMillRemitModelProvider.get();
        }
    }

    /**
     * Sets one field on its own from the given provider and, unlike injectMembers, does not check
     * the instance for null.
     */
    public static void injectMPresenter(CreateMillRemitActivity instance, Provider<CreateMillRemitPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMCreatMillRemitModel(CreateMillRemitActivity instance, Provider<CreatMillRemitModel> mCreatMillRemitModelProvider) {
        instance.mCreatMillRemitModel = mCreatMillRemitModelProvider.get();
    }
}
