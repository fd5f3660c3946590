/*
 * Lists customers in one of three modes chosen by mType: 0 shows money owed or to be returned, 1
 * shows pieces of goods owed, and 2 shows both plus a letter header on the first row of each
 * first-letter group. Each row shows name, phone, VIP icon and avatar whatever the mode. The
 * SectionIndexer methods treat the character code of each customer's first letter as its section
 * number, and getView uses them to decide where headers go. reloadList swaps in a new list and
 * redraws it.
 */
package trade.juniu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.model.Customer;

public class ClientLetterAdapter extends BaseAdapter implements SectionIndexer {

	private Context mContext;
	private List<Customer> mList;
    /**
     * Only the values 0, 1 and 2 set the letter and owe views in getView.
     */
    private int mType;

	public ClientLetterAdapter(Context mContext, List<Customer> list, int type) {
		this.mContext = mContext;
		this.mList = list;
        this.mType = type;
	}

    /**
     * The list is taken by reference; the section lookups read it directly.
     */
    public void reloadList(List<Customer> list) {
        this.mList = list;
        this.notifyDataSetChanged();
    }

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int i) {
		return mList.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder mHolder;
		if (null == view) {
			view = LayoutInflater.from(mContext).inflate(
					R.layout.item_client_letter_fragment, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
		} else {
			// Recycled rows reuse the holder stored in their tag.
			mHolder = (ViewHolder) view.getTag();
		}

		Customer item = mList.get(i);
		String avatarUrl = item.getCustomerWechatAvatar();
		String customerName = item.getCustomerName();
		String customerPhone = item.getCustomerTelephone();
		// Rounded half up, then formatted by getDecimalDotTwo; the sign is kept, and a negative
		// amount is shown below as a return.
		String customerOwePrice = CommonUtil.getRoundHalfUpString(item.getCustomerOwe());
        customerOwePrice = JuniuUtil.getDecimalDotTwo(customerOwePrice);
        String customerOweNum = JuniuUtil.getDecimalDotTwo(item.getOwe_delivery_amount());

        mHolder.tvNameClient.setText(customerName);
        // A null phone, one starting with "122", or that exact number is shown as the nothing text
        // instead of the number.
        if (customerPhone == null
                || customerPhone.startsWith("122")
                || customerPhone.equals("18888888888")) {
            mHolder.tvPhoneClient.setText(R.string.tv_common_nothing);
        } else {
            mHolder.tvPhoneClient.setText(customerPhone);
        }

        String vipLevel = item.getVip();
        int id = 0;
        // A missing or empty level uses the v1 icon; any level other than 1 to 3 leaves id at 0.
        if ("1".equals(vipLevel) || TextUtils.isEmpty(vipLevel)) {
            id = R.drawable.iv_common_v1_medium;
        } else if ("2".equals(vipLevel)) {
            id = R.drawable.iv_common_v2_medium;
        } else if ("3".equals(vipLevel)) {
            id = R.drawable.iv_common_v3_medium;
        }
        mHolder.ivClientVip.setImageResource(id);

        // 头像显示（头像图、名字字母）
        JuniuUtil.setCustomerAvatarOrName(avatarUrl, customerName,
                mHolder.ivClient, mHolder.tvHeadClient);

        switch (mType) {
            case 0:
                mHolder.tvLetter.setVisibility(View.GONE);
                mHolder.tvOweGoods.setVisibility(View.GONE);
                mHolder.viewEmpty.setVisibility(View.GONE);
                // Only a formatted string exactly equal to "0" counts as no debt, so this depends
                // on the output of getDecimalDotTwo.
                if (customerOwePrice.equals("0")) {//未欠款
                    mHolder.tvOweMoney.setText("");
                } else {
                    // A negative amount is shown without its minus sign under the return-amount
                    // text, e.g. "-12.50" becomes "12.50".
                    if (customerOwePrice.contains("-")) {
                        customerOwePrice = customerOwePrice.replace("-", "");
						// Hiding the price replaces only the amount; the return or owe wording is
						// still chosen by the original sign.
						if (JuniuUtil.isHiddenPrice()) {
							customerOwePrice = BaseApplication.getBaseApplicationContext()
									.getString(R.string.tv_hidden_price_without_label);
						}
                        mHolder.tvOweMoney.setText(mContext.getString(R.string.tv_common_return_amount,
                                customerOwePrice));
                    } else {
						if (JuniuUtil.isHiddenPrice()) {
							customerOwePrice = BaseApplication.getBaseApplicationContext()
									.getString(R.string.tv_hidden_price_without_label);
						}
                        mHolder.tvOweMoney.setText(mContext.getString(R.string.tv_customer_owe,
                                customerOwePrice));
                    }
                }
                break;
            // Goods-owed mode hides the money and letter views and shows pieces owed, or blank
            // when the formatted count is "0".
            case 1:
                mHolder.tvLetter.setVisibility(View.GONE);
                mHolder.tvOweMoney.setVisibility(View.GONE);
                mHolder.viewEmpty.setVisibility(View.GONE);
                if (customerOweNum.equals("0")) {//未欠货
                    mHolder.tvOweGoods.setText("");
                } else {
                    mHolder.tvOweGoods.setText(mContext.getString(R.string.tv_common_owe_piece, customerOweNum));
                }
                break;
            // Combined mode fills both owe texts with the same rules as modes 0 and 1, then
            // decides on the letter header.
            case 2:
                if (customerOweNum.equals("0")) {//未欠货
                    mHolder.tvOweGoods.setText("");
                } else {
                    mHolder.tvOweGoods.setText(mContext.getString(R.string.tv_common_owe_piece, customerOweNum));
                }
                if (customerOwePrice.equals("0")) {//未欠款
                    mHolder.tvOweMoney.setText("");
                } else {
                    if (customerOwePrice.contains("-")) {
                        customerOwePrice = customerOwePrice.replace("-", "");
						if (JuniuUtil.isHiddenPrice()) {
							customerOwePrice = BaseApplication.getBaseApplicationContext()
									.getString(R.string.tv_hidden_price_without_label);
						}
                        mHolder.tvOweMoney.setText(mContext.getString(R.string.tv_common_return_amount,
                                customerOwePrice));
                    } else {
						if (JuniuUtil.isHiddenPrice()) {
							customerOwePrice = BaseApplication.getBaseApplicationContext()
									.getString(R.string.tv_hidden_price_without_label);
						}
                        mHolder.tvOweMoney.setText(mContext.getString(R.string.tv_customer_owe, customerOwePrice));
                    }
                }

                // A header shows only on the first row of its letter, e.g. for Amy, Anna, Bob it
                // shows on rows 0 and 2; this relies on rows with the same letter being adjacent.
                int section = getSectionForPosition(i);
                int position_firstone = getPositionForSection(section);
                if (i == position_firstone) {
                    mHolder.tvLetter.setVisibility(View.VISIBLE);
                    mHolder.tvLetter.setText(mList.get(i).getFirstLetter());
                } else {
                    mHolder.tvLetter.setVisibility(View.GONE);
                }
                break;
        }
		return view;
	}

	@Override
	public Object[] getSections() {
		// No section labels are supplied; callers work with character codes instead.
		return new Object[0];
	}

	@Override
	public int getPositionForSection(int selectIndex) {
		// Linear scan from the top; returns -1 when no customer's letter has that code.
		for (int i = 0; i < getCount(); i++) {
			String sortStr = mList.get(i).getFirstLetter();
			// Assumes a non-empty first letter; an empty string makes charAt throw.
			int firstChar = sortStr.charAt(0);
			if (firstChar == selectIndex) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public int getSectionForPosition(int i) {
        // The section is the character's code, e.g. "A" gives 65, matching what
        // getPositionForSection compares against.
        return mList.get(i).getFirstLetter().charAt(0);
	}

	/**
	 * Fields are filled by the generated ViewBinder when the constructor binds this holder to an
	 * inflated row.
	 */
	static class ViewHolder{

        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.iv_client)
        SimpleDraweeView ivClient;
        @BindView(R.id.tv_head_client)
        TextView tvHeadClient;
        @BindView(R.id.tv_name_client)
        TextView tvNameClient;
        @BindView(R.id.tv_phone_client)
        TextView tvPhoneClient;
        @BindView(R.id.tv_owe_money)
        TextView tvOweMoney;
        @BindView(R.id.tv_owe_goods)
        TextView tvOweGoods;
        @BindView(R.id.view_empty)
        View viewEmpty;
        @BindView(R.id.iv_client_vip)
        ImageView ivClientVip;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
