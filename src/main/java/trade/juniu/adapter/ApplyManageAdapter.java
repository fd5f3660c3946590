/*
 * Lists join applications with the applicant's avatar, name and mobile, plus accept and reject
 * buttons. The buttons report only the row position to listeners set from outside. The caller maps
 * that position back to its own list to act on the application.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.model.EMMessage.Apply;

/**
 * 员工管理: 加入申请(同意 / 拒绝)
 */
public class ApplyManageAdapter extends ListBaseAdapter<Apply> {

    /**
     * Optional; taps on the button are ignored while it is null.
     */
    private OnAcceptClickListener mAcceptClickListener;
    private OnRejectClickListener mRejectClickListener;

    public ApplyManageAdapter(Context context, List<Apply> list) {
        super(context, list);
    }

    public void setAcceptClickListener(OnAcceptClickListener listener) {
        mAcceptClickListener = listener;
    }

    public void setRejectClickListener(OnRejectClickListener listener) {
        mRejectClickListener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_apply_manage_listview, parent, false);
        }
        // Each Apply must carry user info, since a null one would throw on the next line.
        Apply.UserInfoEntity userInfo = mList.get(position).getUserInfo();
        if (userInfo.getAvatar() != null) {
            ((SimpleDraweeView) convertView.findViewById(R.id.iv_apply_manage_avatar)).setImageURI(Uri.parse(userInfo.getAvatar()));
        }
        ((TextView) convertView.findViewById(R.id.tv_apply_manage_name)).setText(userInfo.getUsername());
        ((TextView) convertView.findViewById(R.id.tv_apply_manage_mobile)).setText(userInfo.getMobile());
        // Click listeners are rebound on every getView call, so a recycled row reports the
        // position it currently shows.
        convertView.findViewById(R.id.tv_apply_manage_accept).setOnClickListener(v -> {
            if (mAcceptClickListener != null) {
                mAcceptClickListener.onAcceptClick(position);
            }
        });
        convertView.findViewById(R.id.tv_apply_manage_reject).setOnClickListener(v -> {
            if (mRejectClickListener != null) {
                mRejectClickListener.onRejectClick(position);
            }
        });
        return convertView;
    }

    /**
     * Called with the adapter position of the tapped row.
     */
    public interface OnAcceptClickListener {
        void onAcceptClick(int position);
    }

    public interface OnRejectClickListener {
        void onRejectClick(int position);
    }
}
