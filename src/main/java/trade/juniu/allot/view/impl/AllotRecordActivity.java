/*
 * Shows the allot record list for one allot, with pull-to-refresh and a back button. startActivity
 * passes the allot id and an initiative flag as extras. onCreate binds the views and builds the
 * adapter over the model's list, then copies the extras into the model and asks the presenter to
 * load. The presenter reports back through updateListView, which stops the refresh spinner and
 * hands the flag and the model's list to the adapter. The presenter and model are injected through
 * the component built in setupComponent.
 */
package trade.juniu.allot.view.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.allot.adapter.AllotRecordAdapter;
import trade.juniu.allot.injection.AllotRecordModule;
import trade.juniu.allot.injection.DaggerAllotRecordComponent;
import trade.juniu.allot.model.AllotRecordModel;
import trade.juniu.allot.presenter.AllotRecordPresenter;
import trade.juniu.allot.view.AllotRecordView;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;

/**
 * 配货记录界面
 */
public final class AllotRecordActivity extends BaseActivity implements AllotRecordView {

    @Inject
    AllotRecordPresenter mPresenter;
    @Inject
    AllotRecordModel     mAllotRecordModel;
    @BindView (R.id.iv_common_back)
    ImageView            ivCommonBack;
    @BindView (R.id.rv_allot_record)
    RecyclerView         rvAllotRecord;
    @BindView (R.id.srl_allot_record)
    SwipeRefreshLayout   srlAllotRecord;

    AllotRecordAdapter mAllotRecordAdapter;
    /**
     * Kept here as well as in the model because updateListView passes it to the adapter on every
     * refresh.
     */
    boolean initiative;

    public static void startActivity ( Context context, int allotId, boolean initiative ) {
        Intent intent = new Intent( context, AllotRecordActivity.class );
        intent.putExtra( "allot_id", allotId );
        intent.putExtra( "initiative" , initiative );
        context.startActivity( intent );
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        StatusBarUtil.setStatusBarColor( this, R.color.cyanDark );
        setContentView( R.layout.activity_allot_record );
        // Views must be bound before initView, which uses the RecyclerView and the refresh layout.
        ButterKnife.bind( this );

        // initView runs before getData so the adapter exists by the time the presenter's load
        // calls updateListView.
        initView();
        getData();
    }

    private void initView () {
        mAllotRecordAdapter = new AllotRecordAdapter( this, mAllotRecordModel.getAllotRecordList() );
        rvAllotRecord.setLayoutManager( new LinearLayoutManager( this ) );
        rvAllotRecord.setAdapter( mAllotRecordAdapter );

        srlAllotRecord.setColorSchemeResources(
                R.color.pinkDark );
        srlAllotRecord.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh () {
                mPresenter.getAllotRecordList();
                // This is a fallback that stops the spinner after 15 seconds even if
                // updateListView never runs. If it has already run, this only sets refreshing to
                // false again.
                srlAllotRecord.postDelayed( new Runnable() {
                    @Override
                    public void run () {
                        srlAllotRecord.setRefreshing( false );
                    }
                }, 15000 );
            }
        } );
    }

    private void getData () {
        // Missing extras give an allot id of 0 and an initiative of false.
        mAllotRecordModel.setAllotId( getIntent().getIntExtra( "allot_id", 0 ) );
        initiative = getIntent().getBooleanExtra( "initiative" , false );
        mAllotRecordModel.setInitiative( initiative );
        mPresenter.getAllotRecordList();
    }

    @Override
    protected void setupComponent ( @NonNull AppComponent parentComponent ) {
        DaggerAllotRecordComponent.builder()
                .appComponent( parentComponent )
                .allotRecordModule( new AllotRecordModule( this ) )
                .build()
                .inject( this );
    }

    @Override
    protected BasePresenter getBasePresenter () {
        return mPresenter;
    }

    @OnClick (R.id.iv_common_back)
    public void back () {
        this.finish();
    }

    @Override
    public void updateListView () {
        // The flag is set before setNewData so it is already in place when the new rows are handed
        // over.
        srlAllotRecord.setRefreshing( false );
        mAllotRecordAdapter.setInitiative( initiative );
        mAllotRecordAdapter.setNewData( mAllotRecordModel.getAllotRecordList() );
    }

}
