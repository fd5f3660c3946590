/*
 * Shows a list of sizes and a template name, and switches between a read-only normal mode and an
 * edit mode whose flag lives in the injected EditSizeModel. Dagger fills mPresenter and mModel in
 * setupComponent, ButterKnife binds the views in onCreate, and initView sets up a three-column
 * grid whose list the presenter rebuilds from the model's sizes and the current mode. In edit mode
 * a tap toggles a size's hidden flag or opens the add dialog, a long press starts a drag, and the
 * save button hands the result to the presenter. Mode changes and list reloads go through the
 * EditSizeView methods.
 */
package trade.juniu.goods.view.impl;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.ArrayList;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.injection.AppComponent;
import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.application.utils.CommonUtil;
import trade.juniu.application.utils.PermissionUtils;
import trade.juniu.application.utils.StatusBarUtil;
import trade.juniu.application.view.impl.BaseActivity;
import trade.juniu.application.widget.EditAlertView;
import trade.juniu.application.widget.MyItemTouchCallback;
import trade.juniu.application.widget.OnRecyclerItemClickListener;
import trade.juniu.goods.adapter.EditSizeAdapter;
import trade.juniu.goods.entity.EditSizeEntity;
import trade.juniu.goods.injection.DaggerEditSizeViewComponent;
import trade.juniu.goods.injection.EditSizeViewModule;
import trade.juniu.goods.model.EditSizeModel;
import trade.juniu.goods.presenter.EditSizePresenter;
import trade.juniu.goods.view.EditSizeView;

public final class EditSizeActivity extends BaseActivity implements EditSizeView {

    @Inject
    EditSizePresenter mPresenter;

    @Inject
    EditSizeModel mModel;

    @BindView(R.id.rv_size_edit)
    RecyclerView rvSizeEdit;

    @BindView(R.id.et_size_edit)
    EditText etSizeEdit;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.iv_size_edit)
    ImageView ivSizeEdit;

    @BindView(R.id.tv_size_edit_hint)
    TextView tvSizeEditHint;

    @BindView(R.id.tv_edit_sku)
    TextView tvEditSku;

    private EditSizeAdapter sizeAdapter;

    private EditAlertView addAlertView;

    private ItemTouchHelper itemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_edit);
        // Binding has to come after setContentView, since the views are looked up in the layout
        // inflated there.
        ButterKnife.bind(this);
        StatusBarUtil.setStatusBarCyanDark(this);
        initView();
        // Every launch starts in normal mode, and this call also fills the adapter for the first
        // time. It therefore needs sizeAdapter from initView and an already injected mPresenter
        // and mModel.
        changeStatusNormal();
    }

    @Override
    protected void setupComponent(@NonNull AppComponent parentComponent) {
        DaggerEditSizeViewComponent.builder()
                .appComponent(parentComponent)
                .editSizeViewModule(new EditSizeViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected BasePresenter getBasePresenter() {
        return mPresenter;
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only returns to normal mode without saving, so a second back is
        // needed to leave the screen.
        if (mModel.isEditStatus()) {
            changeStatusNormal();
        } else {
            super.onBackPressed();
        }
    }

    private void initView() {
        ivSizeEdit.setOnClickListener(new SizeEditClickListener());
        sizeAdapter = new EditSizeAdapter();
        // Three sizes per row.
        rvSizeEdit.setLayoutManager(new GridLayoutManager(this, 3));
        rvSizeEdit.setAdapter(sizeAdapter);
        rvSizeEdit.addOnItemTouchListener(new RecyclerItemClickListener(rvSizeEdit));
        // The touch callback reorders sizeAdapter's data directly, and DragListener reports to the
        // presenter only when a drag finishes.
        itemTouchHelper = new ItemTouchHelper(new MyItemTouchCallback(sizeAdapter)
                .setOnDragListener(new DragListener()));
        itemTouchHelper.attachToRecyclerView(rvSizeEdit);
    }

    @OnClick(R.id.iv_common_back)
    public void back() {
        finishActivity();
    }

    @OnClick(R.id.tv_save)
    public void save() {
        // The one button toggles its role: in normal mode it enters edit mode, and in edit mode it
        // saves.
        if (mModel.isEditStatus()) {
            mPresenter.saveSize();
        } else {
            changeStatusEdit();
        }
    }

    @OnTextChanged(R.id.et_size_edit)
    void edieditTemplatet() {
        // This runs on every keystroke and also when setTemplateName calls setText, so the
        // presenter sees programmatic changes as well as typed ones.
        mPresenter.editTemplate(etSizeEdit.getText().toString());
    }

    @Override
    public void setTemplateName(String name) {
        etSizeEdit.setText(name);
    }

    @Override
    public void loadSizeList() {
        // The list shape depends on the mode, which is why the current edit flag is passed along
        // with the sizes.
        sizeAdapter.setNewData(mPresenter.getAdapterList(mModel.getSizeList(), mModel.isEditStatus()));
    }

    @Override
    public void saveSuccess() {
        CommonUtil.toast(getString(R.string.tv_size_edit_success));
        finishActivity();
    }

    @Override
    public void changeStatusNormal() {
        // The flag has to be written before the list is rebuilt below, because getAdapterList is
        // given isEditStatus.
        mModel.setEditStatus(false);
        tvSave.setText(getString(R.string.tv_common_edit));
        tvEditSku.setText("");
        tvSizeEditHint.setVisibility(View.GONE);
        // With the field disabled, the template name can only change in edit mode.
        etSizeEdit.setEnabled(false);
        ivSizeEdit.setVisibility(View.GONE);
        sizeAdapter.setNewData(mPresenter.getAdapterList(mModel.getSizeList(), mModel.isEditStatus()));
    }

    @Override
    public void changeStatusEdit() {
        mModel.setEditStatus(true);
        tvSave.setText(getString(R.string.tv_common_save));
        tvEditSku.setText(getString(R.string.tv_edit_sku));
        tvSizeEditHint.setVisibility(View.VISIBLE);
        etSizeEdit.setEnabled(true);
        ivSizeEdit.setVisibility(View.VISIBLE);
        sizeAdapter.setNewData(mPresenter.getAdapterList(mModel.getSizeList(), mModel.isEditStatus()));
    }

    private void showAddSizeDialog() {
        // The dialog is built once and reused for every later add.
        if (addAlertView == null) {
            addAlertView = new EditAlertView(this, getString(R.string.tv_size_add_title),
                    new AddSizeCallback());
        }
        // The dialog opens only if the permission check runs this callback.
        PermissionUtils.verifyPermission(this, "103", () -> addAlertView.show());
    }

    class AddSizeCallback implements EditAlertView.IEditAlertViewCallback {

        @Override
        public void onAlertItemClick(String inputText) {
            // Empty input adds nothing and toasts the dialog title again as a prompt.
            if (TextUtils.isEmpty(inputText)) {
                CommonUtil.toast(getString(R.string.tv_size_add_title));
            } else {
                mPresenter.addSize(inputText);
            }
        }

    }

    class RecyclerItemClickListener extends OnRecyclerItemClickListener {

        public RecyclerItemClickListener(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public void onItemClick(RecyclerView.ViewHolder vh) {
            // Subtracting the header count turns a layout position into an index into getData. For
            // example, with one header, layout position 3 becomes data index 2.
            int position = vh.getLayoutPosition() - sizeAdapter.getHeaderLayoutCount();
            // In edit mode index 0 opens the add dialog, and outside edit mode a tap does nothing.
            if (position == 0 && mModel.isEditStatus()) {
                showAddSizeDialog();
            } else if (position != 0 && mModel.isEditStatus()) {
                // toggle the hidden state of the tapped size
                ((EditSizeEntity) sizeAdapter.getData().get(position)).setHidden(
                        ((EditSizeEntity) sizeAdapter.getData().get(position)).getHidden() == 0 ? 1 : 0);
                // Only the tapped cell is redrawn to show its new hidden state.
                sizeAdapter.notifyItemChanged(position);
            }
        }

        @Override
        public void onLongClick(RecyclerView.ViewHolder vh) {
            // A drag can start only in edit mode and never from layout position 0.
            if (vh.getLayoutPosition() != 0 && mModel.isEditStatus()) {
                itemTouchHelper.startDrag(vh);
            }
        }

    }

    class DragListener implements MyItemTouchCallback.OnDragListener {

        @Override
        public void onFinishDrag() {
            // Called once the drag ends, so the presenter gets the whole list in its new order,
            // not each intermediate move. Row 0 is the "add" tile of edit mode, not a size.
            mPresenter.dragSize(new ArrayList<>(sizeAdapter.getData().subList(1, sizeAdapter.getData().size())));
        }

    }

    class SizeEditClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Making the field focusable in touch mode before requesting focus lets the pencil
            // icon move input focus into the template name field.
            etSizeEdit.setFocusable(true);
            etSizeEdit.setFocusableInTouchMode(true);
            etSizeEdit.requestFocus();
        }

    }

}
