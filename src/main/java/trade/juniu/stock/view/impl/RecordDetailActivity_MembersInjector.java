/*
 * Fills the two injectable fields of RecordDetailActivity, its presenter and its record-detail
 * model, from Dagger providers. create wraps both providers in an injector, and injectMembers
 * takes a value from each provider and writes it into the activity. The two static inject methods
 * set one field each from a provider passed at the call.
 */
package trade.juniu.stock.view.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import trade.juniu.stock.model.RecordDetailModel;
import trade.juniu.stock.presenter.RecordDetailPresenter;

public final class RecordDetailActivity_MembersInjector
    implements MembersInjector<RecordDetailActivity> {
  private final Provider<RecordDetailPresenter> mPresenterProvider;

  private final Provider<RecordDetailModel> mRecordDetailModelProvider;

  public RecordDetailActivity_MembersInjector(
      Provider<RecordDetailPresenter> mPresenterProvider,
      Provider<RecordDetailModel> mRecordDetailModelProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // as a NullPointerException inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRecordDetailModelProvider != null;
    this.mRecordDetailModelProvider = mRecordDetailModelProvider;
  }

  public static MembersInjector<RecordDetailActivity> create(
      Provider<RecordDetailPresenter> mPresenterProvider,
      Provider<RecordDetailModel> mRecordDetailModelProvider) {
    return new RecordDetailActivity_MembersInjector(mPresenterProvider, mRecordDetailModelProvider);
  }

  @Override
  public void injectMembers(RecordDetailActivity instance) {
    // Rejecting a null activity up front gives an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mRecordDetailModel = mRecordDetailModelProvider.get();
  }

  public static void injectMPresenter(
      RecordDetailActivity instance, Provider<RecordDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMRecordDetailModel(
      RecordDetailActivity instance, Provider<RecordDetailModel> mRecordDetailModelProvider) {
    instance.mRecordDetailModel = mRecordDetailModelProvider.get();
  }
}
