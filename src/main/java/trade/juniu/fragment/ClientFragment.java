/*
 * Shows the store's customers in a ListView under a header row of follower, new-follower and
 * blacklist counts, and lets the user order them alphabetically by pinyin or by money or goods
 * owed, in either direction. getNetWork fetches customers into the static customerList and then
 * calls hideList with the remembered mode in currentSelect. hideList sets the section bar and
 * divider visibility and calls switchList, which rebuilds mList in the chosen order and installs a
 * fresh ClientLetterAdapter. getFollowerBlack fetches the header counts, which
 * FollowerBlackSubscriber passes to setFollowerBlack. Both fetches run on view init, on swipe
 * refresh, on EventBus events and on RESULT_OK activity results.
 */
package trade.juniu.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.utils.SizeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscription;

import trade.juniu.R;
import trade.juniu.activity.AddNewClientActivity;
import trade.juniu.activity.CustomerHomepageActivity;
import trade.juniu.activity.NoviceGuideActivity;
import trade.juniu.activity.SearchClientActivity;
import trade.juniu.adapter.ClientLetterAdapter;
import trade.juniu.application.common.BaseSubscriber;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.JuniuUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.PreferencesUtil;
import trade.juniu.application.utils.StringUtils;
import trade.juniu.application.view.impl.SimpleFragment;
import trade.juniu.application.widget.SectionBar;
import trade.juniu.model.Customer;
import trade.juniu.model.EventBus.ClientOweEvent;
import trade.juniu.model.EventBus.OweEvent;
import trade.juniu.model.EventBus.ShopManageEvent;
import trade.juniu.network.HttpService;
import trade.juniu.network.HttpSubscriber;
import trade.juniu.store.view.impl.BlackListActivity;
import trade.juniu.store.view.impl.InviteCustomerActivity;
import trade.juniu.store.view.impl.StoreFollowerActivity;

public class ClientFragment extends SimpleFragment {

    @BindView(R.id.ll_triangle)
    LinearLayout llTriangle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.sb_contact)
    SectionBar sbContact;
    @BindView(R.id.lv_client)
    ListView    lvClient;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.rb_client_sort_owe_money)
    RadioButton rbSortOweMoney;
    @BindView(R.id.rb_client_sort_owe_goods)
    RadioButton rbSortOweGoods;
    @BindView(R.id.rb_client_sort_letter)
    RadioButton rbSortLetter;
    @BindView(R.id.rg_client)
    RadioGroup rgClient;
    @BindView(R.id.srl_client)
    SwipeRefreshLayout srlClient;

    /**
     * These header views are looked up by hand in initView rather than bound by ButterKnife, so
     * they are null until initView has run, and hideList depends on viewClientDivider.
     */
    View viewClientDivider;
    TextView tvAllFollower;
    TextView tvNewFollower;
    TextView tvAllBlack;

    /**
     * Static, so it is shared by every instance and by any code reading
     * ClientFragment.customerList; each response replaces it with a newly parsed list or clears it
     * in place.
     */
    public static List<Customer> customerList = new ArrayList<>();
    /**
     * The exact list the current adapter displays. switchList rebuilds it on every render, and
     * item clicks index into it.
     */
    private List<Customer> mList = new ArrayList<>();
    /**
     * Request codes for startActivityForResult. A RESULT_OK from a FOLLOWERBLACK request also
     * reloads the header counts.
     */
    private final static int ADD = 731;
    private final static int FOLLOWERBLACK = 732;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client, container, false);
        ButterKnife.bind(this, view);
        // Both owe buttons start selected, so the first tap on either radio button sorts largest
        // first, because onClick flips the flag only on a repeated tap.
        rbSortOweMoney.setSelected(true);
        rbSortOweGoods.setSelected(true);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every onStart, so a change to SWITCH_MODE made elsewhere takes effect when the
        // user returns; it picks which of the two title layouts is visible.
        boolean switchModel = PreferencesUtil.getBoolean(getContext(), "SWITCH_MODE", false);
        if (switchModel) {
            rlTitle.setVisibility(View.GONE);
            llTriangle.setVisibility(View.VISIBLE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
            llTriangle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The guide is considered only when the fragment becomes visible again after being hidden,
        // not on first creation.
        if (!hidden) initNoviceGuide();
    }

    private void initNoviceGuide() {
        // Defaults to true, and this method never writes the flag. The guide therefore launches on
        // every show until something else stores false.
        boolean show = PreferencesUtil.getBoolean(getContext(), "GUIDE_TYPE_CUSTOMER", true);
        if (show) {
            // Posting defers the measurement until the view has been laid out, so getLocationY
            // reads real on-screen positions.
            getView().post(new Runnable() {
                @Override
                public void run() {
                    int[] location = new int[2];
                    // Two y positions are passed to the guide: the top of the sort radio group
                    // minus 3dp, and the top of the list plus 182dp.
                    int locationY = CommonUtil.getLocationY(rgClient) - SizeUtils.dp2px(getContext(), 3);
                    int locationYY = CommonUtil.getLocationY(lvClient) + SizeUtils
                            .dp2px(getContext(), 182);
                    location[0] = locationY;
                    location[1] = locationYY;
                    NoviceGuideActivity.startNoviceGuideActivity(getActivity(), 103, location);
                }
            });
        }
    }

    // ***************************订阅事件**************************

    @Subscribe
    public void changeShop(ShopManageEvent shopManageEvent) {
        // A shop switch invalidates both the customer list and the header counts, so both are
        // re-requested.
        getNetWork();
        getFollowerBlack();
    }

    @Subscribe
    public void onOweEvent(OweEvent oweEvent) {
        // Checks the letter button and then renders mode 2, which orders by goods owed, largest
        // first.
        rbSortLetter.setChecked(true);
        hideList(2);
    }

    /**
     * 欠货数发生改变刷新
     */
    @Subscribe
    public void oweNumberChange(ClientOweEvent oweEvent) {
        // Only the customer list is reloaded here; the follower and blacklist counts stay as they
        // are.
        getNetWork();
    }


    // **************************初始化******************************

    @Override
    protected void initView() {
        super.initView();
        srlClient.setColorSchemeResources(R.color.pinkDark);
        srlClient.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads both the customer list and the header counts.
                getNetWork();
                getFollowerBlack();
            }
        });
        // The header is inflated without a parent so it can be attached through addHeaderView
        // below.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.header_client_listview, null, false);
        viewClientDivider = ButterKnife.findById(headerView, R.id.view_client_divider);
        View rlClientRequestFollow = ButterKnife.findById(headerView, R.id.rl_client_request_follow);
        View rlClientFollower = ButterKnife.findById(headerView, R.id.rl_client_follower);
        View rlClientBlack = ButterKnife.findById(headerView, R.id.rl_client_black);
        tvAllFollower = ButterKnife.findById(headerView, R.id.tv_client_follower);
        tvNewFollower = ButterKnife.findById(headerView, R.id.tv_client_new_follower);
        tvAllBlack = ButterKnife.findById(headerView, R.id.tv_client_black);
        rlClientRequestFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), InviteCustomerActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_bottom_in, R.anim.stay_in_out);
            }
        });
        rlClientFollower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StoreFollowerActivity.class);
                // Both the follower and blacklist screens use FOLLOWERBLACK, so an OK result from
                // either reloads the counts as well as the customers.
                startActivityForResult(intent, FOLLOWERBLACK);
            }
        });
        rlClientBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BlackListActivity.class);
                startActivityForResult(intent, FOLLOWERBLACK);
            }
        });
        // Adding the header as non-selectable shifts every customer row down one position, which
        // is why the click handler reads mList at position - 1.
        lvClient.addHeaderView(headerView, null, false);
        lvClient.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Opening a customer is gated by permission code "405". The position is captured
                // and read only once the callback runs.
                PermissionUtils.verifyPermission(getActivity(), "405", new PermissionUtils.OnPermissionGrantedCallback() {

                    @Override
                    public void onPermissionGranted() {
                        Intent intent = new Intent(getContext(), CustomerHomepageActivity.class);
                        String customerId = mList.get(position - 1).getCustomerId();
                        intent.putExtra("customerId", customerId);
                        // Uses request code 321; a RESULT_OK coming back reloads only the customer
                        // list.
                        startActivityForResult(intent, 321);
                    }
                });
            }
        });
        // Initial load of both data sets once the views exist.
        getNetWork();
        getFollowerBlack();
    }


    // **************************点击事件*****************************

    /*添加客户*/
    @OnClick(R.id.tv_title_add)
    void add() {
        // Adding a customer is gated by permission code "401". An OK result from the add screen
        // reloads the list through onActivityResult.
        PermissionUtils.verifyPermission(getActivity(), "401", new PermissionUtils.OnPermissionGrantedCallback() {

            @Override
            public void onPermissionGranted() {
                Intent intent = new Intent(getContext(), AddNewClientActivity.class);
                startActivityForResult(intent, ADD);
            }
        });
    }

    /*查找*/
    @OnClick(R.id.iv_title_search)
    void search() {
        Intent intent = new Intent(getContext(), SearchClientActivity.class);
        startActivity(intent);
    }


    /**
     * The last mode passed to hideList. Every fetch reuses it, so a refresh keeps the user's
     * ordering; it starts at 0, alphabetical.
     */
    private int currentSelect = 0;
    /**
     * A second tap on the same view flips its direction, while a tap arriving from a different
     * view keeps that view's current selected flag.
     */
    private int lastSortBtnId;

    @OnClick({R.id.rb_client_sort_letter, R.id.rb_client_sort_owe_money, R.id.rb_client_sort_owe_goods,
            R.id.fl_client_sort_owe_money, R.id.fl_client_sort_owe_goods})
    public void onClick(View view) {
        // The direction flag is read from the tapped view itself, so each radio button and its fl
        // container keep separate flags. For example, the goods button starts selected: the first
        // tap renders 2, a second tap flips it to unselected and renders 4, and letter followed by
        // goods leaves it unselected and renders 4.
        switch (view.getId()){
            case R.id.rb_client_sort_letter:
                rbSortLetter.setChecked(true);
                rbSortOweGoods.setChecked(false);
                rbSortOweMoney.setChecked(false);
                hideList(0);
                break;

            case R.id.rb_client_sort_owe_goods:
            case R.id.fl_client_sort_owe_goods:
                rbSortLetter.setChecked(false);
                rbSortOweGoods.setChecked(true);
                rbSortOweMoney.setChecked(false);
                if (lastSortBtnId == view.getId()) {
                    view.setSelected(!view.isSelected());
                }
                hideList(view.isSelected() ? 2 : 4);
                break;

            case R.id.rb_client_sort_owe_money:
            case R.id.fl_client_sort_owe_money:
                rbSortLetter.setChecked(false);
                rbSortOweGoods.setChecked(false);
                rbSortOweMoney.setChecked(false);
                if (lastSortBtnId == view.getId()) {
                    view.setSelected(!view.isSelected());
                }
                hideList(view.isSelected() ? 1 : 3);
                break;

            default:
                break;
        }
        // Recorded after the switch, so the comparison above always sees the previous tap.
        lastSortBtnId = view.getId();
    }

    /**
     * 隐藏列表
     *
     * @param selectRb 按A到Z排序:0  欠款从大到小:1  欠货从大到小:2  欠款从小到大:3  欠货从小到大:4
     */
    private void hideList(int selectRb) {
        // The mode is stored before rendering so that getNetWork can reapply it after the next
        // response.
        currentSelect = selectRb;
        switch (selectRb) {
            case 0:
                // The A–Z section bar appears only in alphabetical mode; the header divider
                // appears in the four owe modes.
                sbContact.setVisibility(View.VISIBLE);
                viewClientDivider.setVisibility(View.GONE);
                switchList(0);
                break;

            case 1:
                sbContact.setVisibility(View.GONE);
                viewClientDivider.setVisibility(View.VISIBLE);
                switchList(1);
                break;

            case 2:
                sbContact.setVisibility(View.GONE);
                viewClientDivider.setVisibility(View.VISIBLE);
                switchList(2);
                break;

            case 3:
                sbContact.setVisibility(View.GONE);
                viewClientDivider.setVisibility(View.VISIBLE);
                switchList(3);
                break;

            case 4:
                sbContact.setVisibility(View.GONE);
                viewClientDivider.setVisibility(View.VISIBLE);
                switchList(4);
                break;

            // An unknown value is still stored in currentSelect but renders nothing.
            default:
                break;
        }
    }

    /**
     * 网络请求获取客户列表
     */
    private void getNetWork() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getCustomers()
                .subscribe(new HttpSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        super.onNext(jsonObject);
                        // hidden_price and off_duty_status are saved only when present, so a
                        // response without them leaves the stored preference values unchanged.
                        if (jsonObject.containsKey("hidden_price")) {
                            int hiddenPrice = jsonObject.getIntValue("hidden_price");
                            PreferencesUtil.putInt(getContext(), "HIDDEN_PRICE", hiddenPrice);
                        }
                        if ((jsonObject.containsKey("off_duty_status"))) {
                            PreferencesUtil.putInt(getContext(), "OFF_DUTY_STATUS", jsonObject.getIntValue
                                    ("off_duty_status"));
                        }
                        // getString yields null when the key is absent or null. In that case the
                        // shared list is cleared rather than replaced.
                        if (jsonObject.getString("store_customer_list") != null) {
                            customerList = JSON.parseArray(jsonObject.getString("store_customer_list"), Customer.class);
                        } else {
                            customerList.clear();
                        }
                        // An empty result shows the empty image, but the list is still re-rendered
                        // below, so it shows no rows.
                        if (customerList.size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                        }
                        // Re-renders in whatever mode the user last chose.
                        hideList(currentSelect);

                        onOffWorkTime();
                    }
                });
        // Handing the subscription to the base class ties the request to the fragment's
        // subscription bookkeeping.
        addSubscrebe(subscription);
        // Runs right after subscribing, so the swipe spinner stops when the request starts, not
        // when it finishes.
        srlClient.setRefreshing(false);
    }

    /**
     * 获取关注数黑名单数
     */
    private void getFollowerBlack() {
        HttpService httpService = HttpService.getInstance();
        Subscription subscription = httpService.getFollowerBlack()
                .subscribe(new FollowerBlackSubscriber());
        addSubscrebe(subscription);
    }

    private void setFollowerBlack(int allFollower, int newFollower, int black) {
        // Builds the text as a prefix string, then the count, then a suffix string.
        tvAllFollower.setText(getString(R.string.tv_client_all) + allFollower + getString(R
                .string.tv_client_follower));
        // The new-follower line is shown only for a positive count; zero hides it.
        if (newFollower > 0) {
            tvNewFollower.setVisibility(View.VISIBLE);
            tvNewFollower.setText(getString(R.string.tv_client_today) + newFollower);
        } else {
            tvNewFollower.setVisibility(View.GONE);
        }
        tvAllBlack.setText(getString(R.string.tv_client_all) + black + getString(R.string
                .tv_client_people));
    }

    /**
     * 选择列表
     *
     * @param selectRb 按A到Z排序:0  欠款从大到小:1  欠货从大到小:2  欠款从小到大:3  欠货从小到大:4
     */
    private void switchList(int selectRb) {
        // A null list renders nothing and leaves the previous adapter in place.
        if (customerList != null) {
            switch (selectRb) {
                case 0:
                    // Alphabetical mode splits customers into two lists. Names whose pinyin is
                    // empty or does not start with A–Z get "#" and go to otherList. For example, a
                    // pinyin starting with a digit lands there.
                    mList.clear();
                    List<Customer> otherList = new ArrayList<>();
                    for (int i = 0; i < customerList.size(); i++) {
                        Customer customer = customerList.get(i);
                        // Names are trimmed before conversion, so leading spaces do not decide the
                        // group or the order.
                        String customerName = customer.getCustomerName().trim();
                        String pinyin = StringUtils.cn2PY(customerName);
                        if (TextUtils.isEmpty(pinyin)) {
                            customer.setFirstLetter("#");
                            otherList.add(customer);
                        } else {
                            String firstLetter = pinyin.substring(0, 1)
                                    .toUpperCase();
                            //使用正则表达式判断首字母是不是A-Z
                            if (firstLetter.matches("[A-Z]")) {
                                // These fields feed SortComparator. Only customers placed in mList
                                // get the phonetic and first-character data it compares.
                                customer.setPhonetic(pinyin);
                                customer.setFirstLetter(firstLetter);
                                // The first character and its pinyin are set only for a non-empty
                                // trimmed name; SortComparator reads both when first letters tie.
                                if (customerName.length() != 0) {
                                    customer.setFirstStr(customerName.substring(0, 1));
                                    customer.setFirstStrLetter(StringUtils.cn2PY(customer.getFirstStr()));
                                }
                                mList.add(customer);
                            } else {
                                customer.setFirstLetter("#");
                                otherList.add(customer);
                            }
                        }
                    }
                    // Only the letter group is sorted. The "#" group is appended afterwards in
                    // server order.
                    Collections.sort(mList, new SortComparator());
                    mList.addAll(otherList);
                    // Adapter type 2 is used for the alphabetical view. Binding the section bar to
                    // the list lets it jump to letter sections.
                    ClientLetterAdapter clientLetterAdapter = new ClientLetterAdapter(getContext(),
                            mList, 2);
                    lvClient.setAdapter(clientLetterAdapter);
                    sbContact.setListView(lvClient);
                    break;

                case 1:
                case 3:
                    mList.clear();
                    mList.addAll(customerList);
                    // Mode 1 sorts owed money largest first and mode 3 smallest first. For
                    // example, with owes of 50 and 120, mode 1 returns -1 for (120, 50) and gives
                    // 120, 50, while mode 3 gives 50, 120.
                    Collections.sort(mList, new Comparator<Customer>() {
                        @Override
                        public int compare(Customer lhs, Customer rhs) {
                            double lhsOwe = lhs.getCustomerOwe();
                            double rhsOwe = rhs.getCustomerOwe();
                            if (lhsOwe > rhsOwe) {
                                return selectRb == 1 ? -1 : 1;
                            } else if (lhsOwe < rhsOwe) {
                                return selectRb == 1 ? 1 : -1;
                            }
                            return 0;
                        }
                    });
                    // Adapter type 0 is used for both owed-money orderings.
                    ClientLetterAdapter oweGoodsAdapter = new ClientLetterAdapter(getContext(), mList, 0);
                    lvClient.setAdapter(oweGoodsAdapter);
                    break;

                case 2:
                case 4:
                    mList.clear();
                    mList.addAll(customerList);
                    Collections.sort(mList, new Comparator<Customer>() {
                        @Override
                        public int compare(Customer lhs, Customer rhs) {
                            // Owed goods arrive as strings and must parse as integers; a null or
                            // non-numeric value makes parseInt throw and aborts the sort.
                            int mlhs = Integer.parseInt(lhs.getOwe_delivery_amount());
                            int mrhs = Integer.parseInt(rhs.getOwe_delivery_amount());
                            // Subtraction picks the direction. For example, with lhs 3 and rhs 10,
                            // mode 2 returns 10 - 3 = 7, which places 10 first, and mode 4 returns
                            // -7, which places 3 first.
                            return selectRb == 2 ? mrhs - mlhs : mlhs - mrhs;
                        }
                    });
                    // Adapter type 1 is used for both owed-goods orderings.
                    ClientLetterAdapter oweMoneyAdapter = new ClientLetterAdapter(getContext(), mList, 1);
                    lvClient.setAdapter(oweMoneyAdapter);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result reloads the customers; only FOLLOWERBLACK results also reload the header
        // counts. Cancelled results change nothing.
        if (resultCode == Activity.RESULT_OK) {
            getNetWork();
            if (requestCode == FOLLOWERBLACK) {
                getFollowerBlack();
            }
        }
    }

    /**
     * 上下班通知
     */
    private void onOffWorkTime() {
        // Runs after each customer load, once the off-duty status from that response has been
        // stored.
        JuniuUtil.shouldShowOffWorkNote(getActivity());
    }


    // ***************************服务器订阅**********************************

    /**
     * 获取关注数黑名单数的订阅
     */
    class FollowerBlackSubscriber extends BaseSubscriber<JSONObject> {

        /**
         * getInteger returns a boxed Integer, so a missing key gives null and fails when unboxed
         * to int before setFollowerBlack runs.
         */
        @Override
        public void onNext(JSONObject jsonObject) {
            int allFollower = jsonObject.getInteger("follow_num");
            int newFollower = jsonObject.getInteger("nowfollow_num");
            int black = jsonObject.getInteger("blacklist_num");
            setFollowerBlack(allFollower, newFollower, black);
        }
    }


    // **********************自定义内部类*************************

    class SortComparator implements Comparator<Customer> {

        /**
         * Orders customers by first letter, then by the pinyin of the first character, then by
         * that character itself, and finally by the full pinyin. For example, two "L" names with
         * different first characters are settled by the first character's pinyin, or by the
         * character itself when that pinyin is the same. It is used only on the A–Z group, whose
         * members all have these fields set.
         */
        @Override
        public int compare(Customer lhs, Customer rhs) {
            if (!lhs.getFirstLetter().equals(rhs.getFirstLetter())) {
                return lhs.getFirstLetter().compareTo(rhs.getFirstLetter());
            } else if (!lhs.getFirstStrLetter().equals(rhs.getFirstStrLetter())) {
                //按照客户名第一个字的拼音排序
                return lhs.getFirstStrLetter().compareTo(rhs.getFirstStrLetter());
            } else if (!lhs.getFirstStr().equals(rhs.getFirstStr())) {
                //按照客户名第一个字的首字排序
                return lhs.getFirstStr().compareTo(rhs.getFirstStr());
            } else {
                // The last tiebreak compares the whole name's pinyin, so names sharing a first
                // character are ordered by the rest of their pronunciation.
                return lhs.getPhonetic().compareTo(rhs.getPhonetic());
            }
        }
    }

}
