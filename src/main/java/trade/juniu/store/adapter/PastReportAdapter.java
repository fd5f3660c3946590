/*
 * Lists past reports. Each row shows the store logo and name, which are read once from preferences
 * when the adapter is built, along with the report date and a "today" marker.
 */
package trade.juniu.store.adapter;

import android.net.Uri;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.DateUtil;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.model.PastReport;

public class PastReportAdapter extends BaseQuickAdapter<PastReport, BaseViewHolder>{


    /**
     * The logo and name are read when the adapter is created, so preference changes made later
     * only show up in a new adapter.
     */
    private String mStoreLogo = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_LOGO");

    private String mStoreName = PreferencesUtil.getString(BaseApplication.getBaseApplicationContext(), "STORE_NAME");

    public PastReportAdapter(){
        super(R.layout.item_past_report, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PastReport pastReport){
        SimpleDraweeView simpleDraweeView = baseViewHolder.getView(R.id.iv_report_avatar);
        simpleDraweeView.setImageURI(Uri.parse(mStoreLogo));
        baseViewHolder.setText(R.id.tv_report_time, pastReport.getReportDate());
        baseViewHolder.setText(R.id.tv_report_name, mStoreName);
        // The today marker shows only when the report date string exactly equals
        // DateUtil.getStringDateShort(), so both must use the same format.
        baseViewHolder.setVisible(R.id.tv_report_today, DateUtil.getStringDateShort().equals(pastReport.getReportDate()));
    }
}
