/*
 * Binds a scrolling exhibit form to an ExhibitModel and to six MaterialEntity parts on it: three
 * fabrics and three accessories. Model values go into edit fields, labels, a hint and row
 * visibility, and edited text flows back into the model through its setters. Change notices come
 * in through onFieldChange, which maps each observed object slot and property id to one bit of
 * mDirtyFlags. setViewModel and invalidateAll also set bits and request a rebind. executeBindings
 * later takes and clears those bits, re-reads only the values whose masks match, re-registers the
 * current parts and writes the results into the views. The write-back watchers are attached only
 * on the full-rebind pass, so edits reach the model only after that pass has run.
 */
package trade.juniu.databinding;

import android.view.View;

import trade.juniu.R;

/**
 * Keeps one field per view of the divider_exhibit_option layout. Public fields are the views
 * callers work with directly. Private mboundView fields are views reached only by position, and
 * each number is that view's index in the bindings array built by the constructor.
 */
public class DividerExhibitOptionBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because the layout includes no sub-layouts with their own bindings, so mapBindings has
     * no included layouts to place.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps layout view ids to slots in the bindings array for views that carry an id but no
     * binding expression. mapBindings uses it to put them at indexes 46 to 67, after the tagged
     * views at 0 to 45.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 22 entries fill slots 46 to 67. Together with the 46 tagged slots 0 to 45, that
        // makes the array size of 68 passed to mapBindings in the constructor. A new id-only view
        // needs the next free slot and a larger size there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_exhibit_option, 46);
        sViewsWithIds.put(R.id.ll_exhibit_add_video, 47);
        sViewsWithIds.put(R.id.iv_exhibit_video, 48);
        sViewsWithIds.put(R.id.tv_exhibit_video, 49);
        sViewsWithIds.put(R.id.fl_exhibit_video, 50);
        sViewsWithIds.put(R.id.iv_exhibit_show_video, 51);
        sViewsWithIds.put(R.id.ib_exhibit, 52);
        sViewsWithIds.put(R.id.tv_exhibit_record, 53);
        sViewsWithIds.put(R.id.rl_exhibit_name, 54);
        sViewsWithIds.put(R.id.rl_exhibit_description, 55);
        sViewsWithIds.put(R.id.rl_exhibit_category, 56);
        sViewsWithIds.put(R.id.imageView2, 57);
        sViewsWithIds.put(R.id.rl_exhibit_brand, 58);
        sViewsWithIds.put(R.id.rl_exhibit_year, 59);
        sViewsWithIds.put(R.id.rl_exhibit_season, 60);
        sViewsWithIds.put(R.id.rl_exhibit_label, 61);
        sViewsWithIds.put(R.id.rl_exhibit_fabric_a, 62);
        sViewsWithIds.put(R.id.rl_exhibit_fabric_b, 63);
        sViewsWithIds.put(R.id.rl_exhibit_fabric_c, 64);
        sViewsWithIds.put(R.id.rl_exhibit_accessory_a, 65);
        sViewsWithIds.put(R.id.rl_exhibit_accessory_b, 66);
        sViewsWithIds.put(R.id.rl_exhibit_accessory_c, 67);
    }
    /**
     * The name edit field, two-way bound to viewModel.name. executeBindings writes the text under
     * mask 0x4000010010, and etExhibitNameandroid copies user edits back through setName.
     */
    public final android.widget.EditText etExhibitName;
    public final android.widget.FrameLayout flExhibitVideo;
    public final android.widget.ImageButton ibExhibit;
    public final android.widget.ImageView imageView2;
    /**
     * An id-only view at slot 51. No binding expression touches it, so callers must configure it
     * themselves through this field.
     */
    public final com.facebook.drawee.view.SimpleDraweeView ivExhibitShowVideo;
    public final android.widget.ImageView ivExhibitVideo;
    public final android.widget.LinearLayout llExhibitAddVideo;
    public final android.widget.LinearLayout llExhibitOption;
    /**
     * Tagged by the layout for binding but kept private. The binding reaches it only through the
     * index in its name.
     */
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.LinearLayout mboundView10;
    /**
     * mboundView11 to mboundView21 are the edit fields for designerName, designerStyleSerial,
     * serialNum, codeType, classOfSafety, carriedStandard, placeOfOrigin, level, inspectorName,
     * shipmentPeriod and moq, in that order. Each is two-way bound through the listener that
     * carries the same number.
     */
    private final android.widget.EditText mboundView11;
    private final android.widget.EditText mboundView12;
    private final android.widget.EditText mboundView13;
    private final android.widget.EditText mboundView14;
    private final android.widget.EditText mboundView15;
    private final android.widget.EditText mboundView16;
    private final android.widget.EditText mboundView17;
    private final android.widget.EditText mboundView18;
    private final android.widget.EditText mboundView19;
    private final android.widget.EditText mboundView20;
    private final android.widget.EditText mboundView21;
    /**
     * The layouts and labels from mboundView22 to mboundView45 come in pairs of a material row and
     * an empty-state label: 22/25 for fabric A, 26/29 for fabric B, 30/33 for fabric C, 34/37 for
     * accessory A, 38/41 for accessory B and 42/45 for accessory C. In each pair exactly one
     * member is VISIBLE, depending on whether the ingredient is null.
     */
    private final android.widget.LinearLayout mboundView22;
    private final android.widget.TextView mboundView25;
    private final android.widget.LinearLayout mboundView26;
    private final android.widget.TextView mboundView29;
    private final android.widget.LinearLayout mboundView30;
    private final android.widget.TextView mboundView33;
    private final android.widget.LinearLayout mboundView34;
    private final android.widget.TextView mboundView37;
    private final android.widget.LinearLayout mboundView38;
    private final android.widget.TextView mboundView41;
    private final android.widget.LinearLayout mboundView42;
    private final android.widget.TextView mboundView45;
    private final android.widget.LinearLayout mboundView5;
    /**
     * The RelativeLayout rows rlExhibit* are id-only views from sViewsWithIds. executeBindings
     * never writes to them, so click handling or visibility for them has to be set up by callers.
     */
    public final android.widget.RelativeLayout rlExhibitAccessoryA;
    public final android.widget.RelativeLayout rlExhibitAccessoryB;
    public final android.widget.RelativeLayout rlExhibitAccessoryC;
    public final android.widget.RelativeLayout rlExhibitBrand;
    public final android.widget.RelativeLayout rlExhibitCategory;
    public final android.widget.RelativeLayout rlExhibitDescription;
    public final android.widget.RelativeLayout rlExhibitFabricA;
    public final android.widget.RelativeLayout rlExhibitFabricB;
    public final android.widget.RelativeLayout rlExhibitFabricC;
    public final android.widget.RelativeLayout rlExhibitLabel;
    public final android.widget.RelativeLayout rlExhibitName;
    public final android.widget.RelativeLayout rlExhibitSeason;
    public final android.widget.RelativeLayout rlExhibitYear;
    public final android.widget.ScrollView svExhibitOption;
    /**
     * The Material and Percent labels are one-way bound. Material shows
     * MaterialEntity.getIngredient unchanged, and Percent shows getPercentage with "%" appended,
     * for example "30" becomes "30%".
     */
    public final android.widget.TextView tvExhibitAccessoryAMaterial;
    public final android.widget.TextView tvExhibitAccessoryAPercent;
    public final android.widget.TextView tvExhibitAccessoryBMaterial;
    public final android.widget.TextView tvExhibitAccessoryBPercent;
    public final android.widget.TextView tvExhibitAccessoryCMaterial;
    public final android.widget.TextView tvExhibitAccessoryCPercent;
    /**
     * Brand, category, label, season and year labels are two-way bound, although they are
     * TextViews. Category shows storageName and year shows ageName. Any text set on them by other
     * code is copied back into the model by their inverse listeners.
     */
    public final android.widget.TextView tvExhibitBrand;
    public final android.widget.TextView tvExhibitCategory;
    /**
     * The description label never receives text from the model. Only its hint is set, chosen in
     * executeBindings from whether viewModel.description has a non-zero length.
     */
    public final android.widget.TextView tvExhibitDescription;
    public final android.widget.TextView tvExhibitFabricAMaterial;
    public final android.widget.TextView tvExhibitFabricAPercent;
    public final android.widget.TextView tvExhibitFabricBMaterial;
    public final android.widget.TextView tvExhibitFabricBPercent;
    public final android.widget.TextView tvExhibitFabricCMaterial;
    public final android.widget.TextView tvExhibitFabricCPercent;
    public final android.widget.TextView tvExhibitLabel;
    /**
     * tvExhibitRecord and tvExhibitVideo are id-only. They are not bound, and their content is
     * left to callers.
     */
    public final android.widget.TextView tvExhibitRecord;
    public final android.widget.TextView tvExhibitSeason;
    public final android.widget.TextView tvExhibitVideo;
    public final android.widget.TextView tvExhibitYear;
    /**
     * The single bound variable. It is read by every inverse listener and by executeBindings, and
     * it may be null. In that case reads produce null values and edits are not stored anywhere.
     */
    private trade.juniu.goods.model.ExhibitModel mViewModel;
    /**
     * Inverse listener for the name field. It is attached as the after-change callback of a text
     * watcher, so it runs on every text change, reads the current text as a String and pushes it
     * into the model only when a model is set.
     */
    private android.databinding.InverseBindingListener etExhibitNameandroid = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etExhibitName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            // Without a model, for example before setViewModel or after setViewModel(null), the
            // edit stays in the view alone and is lost from the model side.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // If the model then reports property id 59, onChangeViewModel sets bit 0x10000 and
                // the next pass writes the name back into this same field.
                viewModel.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back pattern for the designer name field (index 11). A model notice with property
     * id 36 sets bit 0x800000, which gates the read and the write of this value.
     */
    private android.databinding.InverseBindingListener mboundView11androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.designerName
            //         is viewModel.setDesignerName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView11);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The value arrives as the field's full current text, not a delta, so each
                // keystroke replaces designerName completely.
                viewModel.setDesignerName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the designer style serial field (index 12). Its notice id 37 maps to bit
     * 0x1000000 and to the mask 0x4001000010 used in executeBindings.
     */
    private android.databinding.InverseBindingListener mboundView12androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.designerStyleSerial
            //         is viewModel.setDesignerStyleSerial((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setDesignerStyleSerial(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the serial number field (index 13). Notice id 97 sets bit 0x2000000, and the
     * read and write use mask 0x4002000010.
     */
    private android.databinding.InverseBindingListener mboundView13androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.serialNum
            //         is viewModel.setSerialNum((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSerialNum(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the code type field (index 14). Notice id 21 sets bit 0x4000000, matched by
     * mask 0x4004000010.
     */
    private android.databinding.InverseBindingListener mboundView14androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeType
            //         is viewModel.setCodeType((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCodeType(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the safety class field (index 15). Notice id 19 sets bit 0x8000000, matched
     * by mask 0x4008000010.
     */
    private android.databinding.InverseBindingListener mboundView15androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.classOfSafety
            //         is viewModel.setClassOfSafety((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setClassOfSafety(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the carried standard field (index 16). Notice id 11 sets bit 0x10000000,
     * matched by mask 0x4010000010.
     */
    private android.databinding.InverseBindingListener mboundView16androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carriedStandard
            //         is viewModel.setCarriedStandard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView16);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCarriedStandard(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the place of origin field (index 17). Notice id 74 sets bit 0x20000000,
     * matched by mask 0x4020000010.
     */
    private android.databinding.InverseBindingListener mboundView17androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.placeOfOrigin
            //         is viewModel.setPlaceOfOrigin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPlaceOfOrigin(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the level field (index 18). Notice id 54 sets bit 0x40000000, matched by mask
     * 0x4040000010.
     */
    private android.databinding.InverseBindingListener mboundView18androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.level
            //         is viewModel.setLevel((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLevel(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the inspector name field (index 19). Notice id 51 sets bit 0x80000000,
     * matched by mask 0x4080000010.
     */
    private android.databinding.InverseBindingListener mboundView19androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inspectorName
            //         is viewModel.setInspectorName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView19);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInspectorName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the shipment period field (index 20). Notice id 101 sets bit 0x100000000,
     * matched by mask 0x4100000010.
     */
    private android.databinding.InverseBindingListener mboundView20androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.shipmentPeriod
            //         is viewModel.setShipmentPeriod((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setShipmentPeriod(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back for the moq field (index 21). Notice id 57 sets bit 0x200000000, matched by mask
     * 0x4200000010.
     */
    private android.databinding.InverseBindingListener mboundView21androidT = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.moq
            //         is viewModel.setMoq((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setMoq(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the brand label into brandName. Notice id 10 sets bit 0x80000. Whenever code
     * sets this label's text, for example after a brand is picked, the new text is stored in the
     * model.
     */
    private android.databinding.InverseBindingListener tvExhibitBrandandroi = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.brandName
            //         is viewModel.setBrandName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvExhibitBrand);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setBrandName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the category label into storageName, not into a field named after category.
     * Notice id 109 sets bit 0x40000, matched by mask 0x4000040010.
     */
    private android.databinding.InverseBindingListener tvExhibitCategoryand = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.storageName
            //         is viewModel.setStorageName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvExhibitCategory);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStorageName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the label view into labelName. Notice id 53 sets bit 0x400000, matched by
     * mask 0x4000400010.
     */
    private android.databinding.InverseBindingListener tvExhibitLabelandroi = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.labelName
            //         is viewModel.setLabelName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvExhibitLabel);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setLabelName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the season label into seasonName. Notice id 84 sets bit 0x200000, matched by
     * mask 0x4000200010.
     */
    private android.databinding.InverseBindingListener tvExhibitSeasonandro = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.seasonName
            //         is viewModel.setSeasonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvExhibitSeason);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setSeasonName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Write-back from the year label into ageName. Notice id 7 sets bit 0x100000, matched by mask
     * 0x4000100010.
     */
    private android.databinding.InverseBindingListener tvExhibitYearandroid = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ageName
            //         is viewModel.setAgeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvExhibitYear);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAgeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pending-change bits. Bits 0 to 6 mark the observed objects (accessory B, accessory C,
     * accessory A, fabric A, model, fabric C, fabric B), bits 8 to 37 mark single properties, and
     * bit 38 (0x4000000000) marks a full rebind. The all-ones start value is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Second dirty word. It is reset by invalidateAll and executeBindings, and hasPendingBindings
     * counts it as pending when non-zero.
     */
    private long mDirtyFlags_1 = 0xffffffffffffffffL;

    /**
     * The 7 passed to the base class is the number of observable slots, 0 to 6. They are the slot
     * numbers used by updateRegistration and dispatched by onFieldChange, so adding an observed
     * object means raising this count.
     */
    public DividerExhibitOptionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 7);
        // Walks the view tree under root once and fills a 68-slot array: tagged views at their
        // layout indexes 0 to 45, id-only views at 46 to 67 via sViewsWithIds. Every field below
        // is a cast of one slot, so the casts must match the view types in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds);
        this.etExhibitName = (android.widget.EditText) bindings[2];
        // Clears the binding tag that let mapBindings find this view, leaving the tag free for
        // other use. Id-only views such as flExhibitVideo below had no such tag, so they are not
        // cleared.
        this.etExhibitName.setTag(null);
        this.flExhibitVideo = (android.widget.FrameLayout) bindings[50];
        this.ibExhibit = (android.widget.ImageButton) bindings[52];
        this.imageView2 = (android.widget.ImageView) bindings[57];
        this.ivExhibitShowVideo = (com.facebook.drawee.view.SimpleDraweeView) bindings[51];
        this.ivExhibitVideo = (android.widget.ImageView) bindings[48];
        this.llExhibitAddVideo = (android.widget.LinearLayout) bindings[47];
        this.llExhibitOption = (android.widget.LinearLayout) bindings[46];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rlExhibitAccessoryA = (android.widget.RelativeLayout) bindings[65];
        this.rlExhibitAccessoryB = (android.widget.RelativeLayout) bindings[66];
        this.rlExhibitAccessoryC = (android.widget.RelativeLayout) bindings[67];
        this.rlExhibitBrand = (android.widget.RelativeLayout) bindings[58];
        this.rlExhibitCategory = (android.widget.RelativeLayout) bindings[56];
        this.rlExhibitDescription = (android.widget.RelativeLayout) bindings[55];
        this.rlExhibitFabricA = (android.widget.RelativeLayout) bindings[62];
        this.rlExhibitFabricB = (android.widget.RelativeLayout) bindings[63];
        this.rlExhibitFabricC = (android.widget.RelativeLayout) bindings[64];
        this.rlExhibitLabel = (android.widget.RelativeLayout) bindings[61];
        this.rlExhibitName = (android.widget.RelativeLayout) bindings[54];
        this.rlExhibitSeason = (android.widget.RelativeLayout) bindings[60];
        this.rlExhibitYear = (android.widget.RelativeLayout) bindings[59];
        // Slot 0 is the root ScrollView itself. Its binding tag is cleared here, and setRootTag
        // below links the root to this binding instead.
        this.svExhibitOption = (android.widget.ScrollView) bindings[0];
        this.svExhibitOption.setTag(null);
        this.tvExhibitAccessoryAMaterial = (android.widget.TextView) bindings[35];
        this.tvExhibitAccessoryAMaterial.setTag(null);
        this.tvExhibitAccessoryAPercent = (android.widget.TextView) bindings[36];
        this.tvExhibitAccessoryAPercent.setTag(null);
        this.tvExhibitAccessoryBMaterial = (android.widget.TextView) bindings[39];
        this.tvExhibitAccessoryBMaterial.setTag(null);
        this.tvExhibitAccessoryBPercent = (android.widget.TextView) bindings[40];
        this.tvExhibitAccessoryBPercent.setTag(null);
        this.tvExhibitAccessoryCMaterial = (android.widget.TextView) bindings[43];
        this.tvExhibitAccessoryCMaterial.setTag(null);
        this.tvExhibitAccessoryCPercent = (android.widget.TextView) bindings[44];
        this.tvExhibitAccessoryCPercent.setTag(null);
        this.tvExhibitBrand = (android.widget.TextView) bindings[6];
        this.tvExhibitBrand.setTag(null);
        this.tvExhibitCategory = (android.widget.TextView) bindings[4];
        this.tvExhibitCategory.setTag(null);
        this.tvExhibitDescription = (android.widget.TextView) bindings[3];
        this.tvExhibitDescription.setTag(null);
        this.tvExhibitFabricAMaterial = (android.widget.TextView) bindings[23];
        this.tvExhibitFabricAMaterial.setTag(null);
        this.tvExhibitFabricAPercent = (android.widget.TextView) bindings[24];
        this.tvExhibitFabricAPercent.setTag(null);
        this.tvExhibitFabricBMaterial = (android.widget.TextView) bindings[27];
        this.tvExhibitFabricBMaterial.setTag(null);
        this.tvExhibitFabricBPercent = (android.widget.TextView) bindings[28];
        this.tvExhibitFabricBPercent.setTag(null);
        this.tvExhibitFabricCMaterial = (android.widget.TextView) bindings[31];
        this.tvExhibitFabricCMaterial.setTag(null);
        this.tvExhibitFabricCPercent = (android.widget.TextView) bindings[32];
        this.tvExhibitFabricCPercent.setTag(null);
        this.tvExhibitLabel = (android.widget.TextView) bindings[9];
        this.tvExhibitLabel.setTag(null);
        this.tvExhibitRecord = (android.widget.TextView) bindings[53];
        this.tvExhibitSeason = (android.widget.TextView) bindings[8];
        this.tvExhibitSeason.setTag(null);
        this.tvExhibitVideo = (android.widget.TextView) bindings[49];
        this.tvExhibitYear = (android.widget.TextView) bindings[7];
        this.tvExhibitYear.setTag(null);
        // Associates this binding with the root view, so the binding can be found from that view
        // again.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass,
        // which also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards both dirty words against notices, setters and executeBindings, which may
        // run at different times.
        synchronized (this) {
            // flag 38 requests a full rebind
            mDirtyFlags = 0x4000000000L;
            // Only bit 38 is set, yet it refreshes everything, because every mask in
            // executeBindings includes 0x4000000000. For example, the accessory B block tests
            // 0x4000000311.
            mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings through the base class instead of running it now, so several
        // invalidations before the next pass collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 120:
                break;
            case 121:
                setViewModel((trade.juniu.goods.model.ExhibitModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(trade.juniu.goods.view.ExhibitView view) {
    }

    public trade.juniu.goods.view.ExhibitView getView() {
        return null;
    }

    /**
     * Swaps the bound model. The registration comes first so notices from the new model reach slot
     * 4. The stored reference follows, then bit 0x10, which every model-reading mask contains, so
     * all views refresh on the next pass.
     */
    public void setViewModel(trade.juniu.goods.model.ExhibitModel ViewModel) {
        // Moves the slot 4 listener from the old model to the new one. Notices from the replaced
        // model therefore no longer reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // For example, the name mask 0x4000010010 and the fabric C mask 0x4c00000030 both
            // contain 0x10, so a new model re-reads the name and re-fetches fabric C.
            mDirtyFlags |= 0x10L;
        }
        // Announces variable id 121 as changed to observers of this binding object.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    public trade.juniu.goods.model.ExhibitModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAccessoryBVi((trade.juniu.goods.entity.MaterialEntity) object, fieldId);
            case 1:
                return onChangeAccessoryCVi((trade.juniu.goods.entity.MaterialEntity) object, fieldId);
            case 2:
                return onChangeAccessoryAVi((trade.juniu.goods.entity.MaterialEntity) object, fieldId);
            case 3:
                return onChangeFabricAViewM((trade.juniu.goods.entity.MaterialEntity) object, fieldId);
            case 4:
                return onChangeViewModel((trade.juniu.goods.model.ExhibitModel) object, fieldId);
            case 5:
                return onChangeFabricCViewM((trade.juniu.goods.entity.MaterialEntity) object, fieldId);
            case 6:
                return onChangeFabricBViewM((trade.juniu.goods.entity.MaterialEntity) object, fieldId);
        }
        return false;
    }

    /**
     * Handles notices from accessory B. Id 0, a whole-object notice, sets 0x1, which lies in both
     * of its masks, so the ingredient and the percentage both refresh. Id 50 sets only the
     * ingredient bit 0x100, and id 70 only the percentage bit 0x200. For example, id 70 makes only
     * the 0x4000000211 block run and leaves visibility untouched.
     */
    private boolean onChangeAccessoryBVi(trade.juniu.goods.entity.MaterialEntity accessoryBViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for accessory C: 0x2 for the whole object, 0x400 for the ingredient (mask
     * 0x4000000412) and 0x800 for the percentage (mask 0x4000000812). Other ids return false and
     * change nothing.
     */
    private boolean onChangeAccessoryCVi(trade.juniu.goods.entity.MaterialEntity accessoryCViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for accessory A: 0x4 for the whole object, 0x1000 for the ingredient (mask
     * 0x4000001014) and 0x2000 for the percentage (mask 0x4000002014).
     */
    private boolean onChangeAccessoryAVi(trade.juniu.goods.entity.MaterialEntity accessoryAViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for fabric A: 0x8 for the whole object, 0x4000 for the ingredient (mask
     * 0x4000004018) and 0x8000 for the percentage (mask 0x4000008018).
     */
    private boolean onChangeFabricAViewM(trade.juniu.goods.entity.MaterialEntity fabricAViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles notices from the model. Id 0 sets 0x10 and refreshes everything. Ids 1, 2, 3, 38, 39
     * and 40 reuse the slot bits of accessory A, B, C and fabric A, B, C, so a replaced part is
     * fetched again and re-registered. Every other listed id sets one property bit, and unlisted
     * ids return false.
     */
    private boolean onChangeViewModel(trade.juniu.goods.model.ExhibitModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 38) {
            // Id 38 maps to the fabric A slot bit 0x8, id 39 to fabric B (0x40) and id 40 to
            // fabric C (0x20). Note the order: the fabric C bit is lower than the fabric B bit.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == 59) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 84) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 97) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 101) {
            synchronized (this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 109) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for fabric C, whose property bits lie high in the word: 0x20 for the whole
     * object, 0x400000000 for the ingredient (mask 0x4400000030) and 0x800000000 for the
     * percentage (mask 0x4800000030).
     */
    private boolean onChangeFabricCViewM(trade.juniu.goods.entity.MaterialEntity fabricCViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same scheme for fabric B: 0x40 for the whole object, 0x1000000000 for the ingredient (mask
     * 0x5000000050) and 0x2000000000 for the percentage (mask 0x6000000050).
     */
    private boolean onChangeFabricBViewM(trade.juniu.goods.entity.MaterialEntity fabricBViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Snapshot and clear happen together under the lock. A notice arriving while the views are
        // being written sets fresh bits and leads to another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // Locals start as null or 0. A value whose mask does not match stays at that default, but
        // its view is then skipped as well, so defaults only reach views when the model or part
        // itself is null.
        trade.juniu.goods.entity.MaterialEntity accessoryAViewModel = null;
        trade.juniu.goods.entity.MaterialEntity accessoryBViewModel = null;
        trade.juniu.goods.entity.MaterialEntity accessoryCViewModel = null;
        trade.juniu.goods.entity.MaterialEntity fabricAViewModel = null;
        trade.juniu.goods.entity.MaterialEntity fabricBViewModel = null;
        trade.juniu.goods.entity.MaterialEntity fabricCViewModel = null;
        java.lang.String accessoryAIngredient = null;
        java.lang.String accessoryBIngredient = null;
        java.lang.String accessoryCIngredient = null;
        java.lang.String fabricAIngredient = null;
        java.lang.String fabricBIngredient = null;
        java.lang.String fabricCIngredient = null;
        java.lang.String accessoryAPercentage = null;
        java.lang.String accessoryBPercentage = null;
        java.lang.String accessoryCPercentage = null;
        java.lang.String fabricAPercentage = null;
        java.lang.String fabricBPercentage = null;
        java.lang.String fabricCPercentage = null;
        java.lang.String accessoryAPercentageText = null;
        java.lang.String accessoryBPercentageText = null;
        java.lang.String accessoryCPercentageText = null;
        java.lang.String fabricAPercentageText = null;
        java.lang.String fabricBPercentageText = null;
        java.lang.String fabricCPercentageText = null;
        // visibility of the rows shown when an ingredient is set / when it is missing
        int accessoryAIngredientVisibility = 0;
        int accessoryAEmptyVisibility = 0;
        int accessoryBIngredientVisibility = 0;
        int accessoryBEmptyVisibility = 0;
        int accessoryCIngredientVisibility = 0;
        int accessoryCEmptyVisibility = 0;
        int fabricAIngredientVisibility = 0;
        int fabricAEmptyVisibility = 0;
        int fabricBIngredientVisibility = 0;
        int fabricBEmptyVisibility = 0;
        int fabricCIngredientVisibility = 0;
        int fabricCEmptyVisibility = 0;
        java.lang.String descriptionViewModel = null;
        int descriptionLength = 0;
        java.lang.String descriptionHint = null;
        java.lang.String nameViewModel = null;
        java.lang.String designerNameViewModel = null;
        java.lang.String designerStyleSerialViewModel = null;
        java.lang.String serialNumViewModel = null;
        java.lang.String codeTypeViewModel = null;
        java.lang.String classOfSafetyViewModel = null;
        java.lang.String carriedStandardViewModel = null;
        java.lang.String placeOfOriginViewModel = null;
        java.lang.String levelViewModel = null;
        java.lang.String inspectorNameViewModel = null;
        java.lang.String shipmentPeriodViewModel = null;
        java.lang.String moqViewModel = null;
        java.lang.String brandNameViewModel = null;
        java.lang.String storageNameViewModel = null;
        java.lang.String labelNameViewModel = null;
        java.lang.String seasonNameViewModel = null;
        java.lang.String ageNameViewModel = null;
        // Read once so the whole pass uses one model. With a null model every getter is skipped,
        // and the views get null text, ingredient rows GONE with empty labels VISIBLE, and "null%"
        // percentages.
        trade.juniu.goods.model.ExhibitModel viewModel = mViewModel;

        // Outer gate over bits 0 to 6 and 8 to 38. Bit 7 is outside it. When no gated bit is set,
        // no getter runs, and since every write mask below lies inside these bits, nothing is
        // written either.
        if ((dirtyFlags & 0x7fffffff7fL) != 0) {


            // Accessory B block. Mask 0x4000000311 is the full rebind plus model 0x10, slot 0x1,
            // ingredient 0x100 and percentage 0x200, so any of these re-fetches the part before
            // reading its fields.
            if ((dirtyFlags & 0x4000000311L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accessoryB
                        accessoryBViewModel = viewModel.getAccessoryB();
                    }
                // Re-points slot 0 at whatever getAccessoryB returned this pass. Later notices
                // from that object then arrive in onChangeAccessoryBVi, and a replaced object
                // stops being observed.
                updateRegistration(0, accessoryBViewModel);


                // The percentage is turned into text by plain concatenation. "40" becomes "40%",
                // and a null percentage or a null accessory gives "null%".
                if ((dirtyFlags & 0x4000000211L) != 0) {
                        // read viewModel.accessoryB.percentage
                        accessoryBPercentage = (accessoryBViewModel != null) ? accessoryBViewModel.getPercentage() : null;
                        accessoryBPercentageText = (accessoryBPercentage) + ("%");
                }
                // Ingredient and visibility are computed together. A non-null ingredient makes the
                // material row mboundView38 VISIBLE and the empty label mboundView41 GONE, and
                // null does the reverse. An empty string counts as present.
                if ((dirtyFlags & 0x4000000111L) != 0) {
                        // read viewModel.accessoryB.ingredient
                        accessoryBIngredient = (accessoryBViewModel != null) ? accessoryBViewModel.getIngredient() : null;
                        boolean accessoryBHasIngredient = (accessoryBIngredient) != (null);
                        boolean accessoryBNoIngredient = (accessoryBIngredient) == (null);
                    if((dirtyFlags & 0x4000000111L) != 0) {
                        if(accessoryBHasIngredient) {
                                dirtyFlags |= 0x10000000000000L;
                        } else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x4000000111L) != 0) {
                        if(accessoryBNoIngredient) {
                                dirtyFlags |= 0x4000000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }

                        accessoryBIngredientVisibility = (accessoryBHasIngredient) ? (View.VISIBLE) : (View.GONE);
                        accessoryBEmptyVisibility = (accessoryBNoIngredient) ? (View.VISIBLE) : (View.GONE);
                }
            }
            // Plain model properties are read only when the full-rebind bit, the model bit or
            // their own bit is set. A null model leaves the value null, and the matching setText
            // below then writes null.
            if ((dirtyFlags & 0x4001000010L) != 0 && viewModel != null) {
                        // read viewModel.designerStyleSerial
                        designerStyleSerialViewModel = viewModel.getDesignerStyleSerial();
            }
            if ((dirtyFlags & 0x4000040010L) != 0 && viewModel != null) {
                        // read viewModel.storageName
                        storageNameViewModel = viewModel.getStorageName();
            }
            // Accessory C block, gated by 0x4000000c12: the full rebind, model 0x10, slot 0x2,
            // ingredient 0x400 and percentage 0x800. Inside it, re-registration, ingredient
            // visibility and percentage text work as for accessory B.
            if ((dirtyFlags & 0x4000000c12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accessoryC
                        accessoryCViewModel = viewModel.getAccessoryC();
                    }
                // Keeps slot 1 observing the current accessory C, so its notices reach
                // onChangeAccessoryCVi.
                updateRegistration(1, accessoryCViewModel);


                if ((dirtyFlags & 0x4000000412L) != 0) {
                        // read viewModel.accessoryC.ingredient
                        accessoryCIngredient = (accessoryCViewModel != null) ? accessoryCViewModel.getIngredient() : null;
                        boolean accessoryCNoIngredient = (accessoryCIngredient) == (null);
                        boolean accessoryCHasIngredient = (accessoryCIngredient) != (null);
                    if((dirtyFlags & 0x4000000412L) != 0) {
                        if(accessoryCNoIngredient) {
                                dirtyFlags |= 0x40000000000000L;
                        } else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x4000000412L) != 0) {
                        if(accessoryCHasIngredient) {
                                dirtyFlags |= 0x4000000000000000L;
                        } else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }

                        // Null ingredient shows the empty label mboundView45 and hides the row
                        // mboundView42, and a present ingredient does the reverse.
                        accessoryCEmptyVisibility = (accessoryCNoIngredient) ? (View.VISIBLE) : (View.GONE);
                        accessoryCIngredientVisibility = (accessoryCHasIngredient) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x4000000812L) != 0) {


                        // read viewModel.accessoryC.percentage
                        accessoryCPercentage = (accessoryCViewModel != null) ? accessoryCViewModel.getPercentage() : null;
                        accessoryCPercentageText = (accessoryCPercentage) + ("%");
                }
            }
            // The description is used only for its length, which chooses the hint. "Silk" has
            // length 4 and selects the tv_exhibit_fill string. A null description, an empty one or
            // a null model keeps the length at 0 and selects et_exhibit_optional.
            if ((dirtyFlags & 0x4000020010L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.description
                        descriptionViewModel = viewModel.getDescription();
                    }
                    if (descriptionViewModel != null) {
                        descriptionLength = descriptionViewModel.length();
                    }
                        boolean hasDescription = descriptionLength != 0;
                    if((dirtyFlags & 0x4000020010L) != 0) {
                        if(hasDescription) {
                                dirtyFlags |= 0x400000000000000L;
                        } else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                    }


                        // Both strings are looked up through the description view's resources on
                        // each pass that reaches this line, so they follow the current
                        // configuration.
                        descriptionHint = (hasDescription) ? (tvExhibitDescription.getResources().getString(R.string.tv_exhibit_fill)) : (tvExhibitDescription.getResources().getString(R.string.et_exhibit_optional));
            }
            if ((dirtyFlags & 0x4040000010L) != 0 && viewModel != null) {
                        // read viewModel.level
                        levelViewModel = viewModel.getLevel();
            }
            // Accessory A block, gated by 0x4000003014: the full rebind, model 0x10, slot 0x4,
            // ingredient 0x1000 and percentage 0x2000.
            if ((dirtyFlags & 0x4000003014L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accessoryA
                        accessoryAViewModel = viewModel.getAccessoryA();
                    }
                // Keeps slot 2 observing the current accessory A, matched to onChangeAccessoryAVi
                // in onFieldChange.
                updateRegistration(2, accessoryAViewModel);


                if ((dirtyFlags & 0x4000002014L) != 0) {


                        // read viewModel.accessoryA.percentage
                        accessoryAPercentage = (accessoryAViewModel != null) ? accessoryAViewModel.getPercentage() : null;
                        // Same concatenation as for the other parts: "15" becomes "15%", and null
                        // becomes "null%".
                        accessoryAPercentageText = (accessoryAPercentage) + ("%");
                }
                if ((dirtyFlags & 0x4000001014L) != 0) {


                        // read viewModel.accessoryA.ingredient
                        accessoryAIngredient = (accessoryAViewModel != null) ? accessoryAViewModel.getIngredient() : null;
                        boolean accessoryANoIngredient = (accessoryAIngredient) == (null);
                        boolean accessoryAHasIngredient = (accessoryAIngredient) != (null);
                    if((dirtyFlags & 0x4000001014L) != 0) {
                        if(accessoryANoIngredient) {
                                dirtyFlags |= 0x10000000000L;
                        } else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }
                    if((dirtyFlags & 0x4000001014L) != 0) {
                        if(accessoryAHasIngredient) {
                                dirtyFlags |= 0x1000000000000000L;
                        } else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }

                        // Null ingredient shows the empty label mboundView37 and hides the row
                        // mboundView34, and a present ingredient does the reverse.
                        accessoryAEmptyVisibility = (accessoryANoIngredient) ? (View.VISIBLE) : (View.GONE);
                        accessoryAIngredientVisibility = (accessoryAHasIngredient) ? (View.VISIBLE) : (View.GONE);
                }
            }
            if ((dirtyFlags & 0x4100000010L) != 0 && viewModel != null) {
                        // read viewModel.shipmentPeriod
                        shipmentPeriodViewModel = viewModel.getShipmentPeriod();
            }
            if ((dirtyFlags & 0x4010000010L) != 0 && viewModel != null) {
                        // read viewModel.carriedStandard
                        carriedStandardViewModel = viewModel.getCarriedStandard();
            }
            // Fabric A block, gated by 0x400000c018: the full rebind, model 0x10, slot 0x8,
            // ingredient 0x4000 and percentage 0x8000.
            if ((dirtyFlags & 0x400000c018L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fabricA
                        fabricAViewModel = viewModel.getFabricA();
                    }
                // Keeps slot 3 observing the current fabric A, matched to onChangeFabricAViewM.
                updateRegistration(3, fabricAViewModel);


                if ((dirtyFlags & 0x4000004018L) != 0) {


                        // read viewModel.fabricA.ingredient
                        fabricAIngredient = (fabricAViewModel != null) ? fabricAViewModel.getIngredient() : null;
                        boolean fabricAHasIngredient = (fabricAIngredient) != (null);
                        boolean fabricANoIngredient = (fabricAIngredient) == (null);
                    if((dirtyFlags & 0x4000004018L) != 0) {
                        if(fabricAHasIngredient) {
                                dirtyFlags |= 0x40000000000L;
                        } else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }
                    if((dirtyFlags & 0x4000004018L) != 0) {
                        if(fabricANoIngredient) {
                                dirtyFlags |= 0x100000000000L;
                        } else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }

                        // A present ingredient shows the row mboundView22 and hides the empty
                        // label mboundView25, and null does the reverse.
                        fabricAIngredientVisibility = (fabricAHasIngredient) ? (View.VISIBLE) : (View.GONE);
                        fabricAEmptyVisibility = (fabricANoIngredient) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x4000008018L) != 0) {


                        // read viewModel.fabricA.percentage
                        fabricAPercentage = (fabricAViewModel != null) ? fabricAViewModel.getPercentage() : null;
                        // For example, a percentage of "70" is shown as "70%" in
                        // tvExhibitFabricAPercent.
                        fabricAPercentageText = (fabricAPercentage) + ("%");
                }
            }
            if ((dirtyFlags & 0x4020000010L) != 0 && viewModel != null) {
                        // read viewModel.placeOfOrigin
                        placeOfOriginViewModel = viewModel.getPlaceOfOrigin();
            }
            if ((dirtyFlags & 0x4000100010L) != 0 && viewModel != null) {
                        // read viewModel.ageName
                        ageNameViewModel = viewModel.getAgeName();
            }
            if ((dirtyFlags & 0x4080000010L) != 0 && viewModel != null) {
                        // read viewModel.inspectorName
                        inspectorNameViewModel = viewModel.getInspectorName();
            }
            if ((dirtyFlags & 0x4000200010L) != 0 && viewModel != null) {
                        // read viewModel.seasonName
                        seasonNameViewModel = viewModel.getSeasonName();
            }
            // Fabric C block, gated by 0x4c00000030: the full rebind, model 0x10, slot 0x20,
            // ingredient 0x400000000 and percentage 0x800000000.
            if ((dirtyFlags & 0x4c00000030L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fabricC
                        fabricCViewModel = viewModel.getFabricC();
                    }
                // Keeps slot 5 observing the current fabric C, matched to onChangeFabricCViewM.
                updateRegistration(5, fabricCViewModel);


                if ((dirtyFlags & 0x4800000030L) != 0) {


                        // read viewModel.fabricC.percentage
                        fabricCPercentage = (fabricCViewModel != null) ? fabricCViewModel.getPercentage() : null;
                        fabricCPercentageText = (fabricCPercentage) + ("%");
                }
                if ((dirtyFlags & 0x4400000030L) != 0) {


                        // read viewModel.fabricC.ingredient
                        fabricCIngredient = (fabricCViewModel != null) ? fabricCViewModel.getIngredient() : null;
                        boolean fabricCHasIngredient = (fabricCIngredient) != (null);
                        boolean fabricCNoIngredient = (fabricCIngredient) == (null);
                    if((dirtyFlags & 0x4400000030L) != 0) {
                        if(fabricCHasIngredient) {
                                dirtyFlags |= 0x100000000000000L;
                        } else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x4400000030L) != 0) {
                        if(fabricCNoIngredient) {
                                dirtyFlags_1 |= 1L;
                        } else {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                    }

                        // A present ingredient shows the row mboundView30 and hides the empty
                        // label mboundView33, and null does the reverse.
                        fabricCIngredientVisibility = (fabricCHasIngredient) ? (View.VISIBLE) : (View.GONE);
                        fabricCEmptyVisibility = (fabricCNoIngredient) ? (View.VISIBLE) : (View.GONE);
                }
            }
            // Fabric B block, gated by 0x7000000050: the full rebind, model 0x10, slot 0x40,
            // ingredient 0x1000000000 and percentage 0x2000000000.
            if ((dirtyFlags & 0x7000000050L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fabricB
                        fabricBViewModel = viewModel.getFabricB();
                    }
                // Keeps slot 6 observing the current fabric B, matched to onChangeFabricBViewM.
                updateRegistration(6, fabricBViewModel);


                if ((dirtyFlags & 0x5000000050L) != 0) {


                        // read viewModel.fabricB.ingredient
                        fabricBIngredient = (fabricBViewModel != null) ? fabricBViewModel.getIngredient() : null;
                        boolean fabricBHasIngredient = (fabricBIngredient) != (null);
                        boolean fabricBNoIngredient = (fabricBIngredient) == (null);
                    if((dirtyFlags & 0x5000000050L) != 0) {
                        if(fabricBHasIngredient) {
                                dirtyFlags |= 0x1000000000000L;
                        } else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }
                    if((dirtyFlags & 0x5000000050L) != 0) {
                        if(fabricBNoIngredient) {
                                dirtyFlags |= 0x400000000000L;
                        } else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                        // A present ingredient shows the row mboundView26 and hides the empty
                        // label mboundView29, and null does the reverse.
                        fabricBIngredientVisibility = (fabricBHasIngredient) ? (View.VISIBLE) : (View.GONE);
                        fabricBEmptyVisibility = (fabricBNoIngredient) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x6000000050L) != 0) {


                        // read viewModel.fabricB.percentage
                        fabricBPercentage = (fabricBViewModel != null) ? fabricBViewModel.getPercentage() : null;
                        fabricBPercentageText = (fabricBPercentage) + ("%");
                }
            }
            // Brand is read for the brand label under mask 0x4000080010. The label's inverse
            // listener writes any later text change back through setBrandName.
            if ((dirtyFlags & 0x4000080010L) != 0 && viewModel != null) {
                        // read viewModel.brandName
                        brandNameViewModel = viewModel.getBrandName();
            }
            if ((dirtyFlags & 0x4004000010L) != 0 && viewModel != null) {
                        // read viewModel.codeType
                        codeTypeViewModel = viewModel.getCodeType();
            }
            if ((dirtyFlags & 0x4000400010L) != 0 && viewModel != null) {
                        // read viewModel.labelName
                        labelNameViewModel = viewModel.getLabelName();
            }
            if ((dirtyFlags & 0x4002000010L) != 0 && viewModel != null) {
                        // read viewModel.serialNum
                        serialNumViewModel = viewModel.getSerialNum();
            }
            if ((dirtyFlags & 0x4200000010L) != 0 && viewModel != null) {
                        // read viewModel.moq
                        moqViewModel = viewModel.getMoq();
            }
            if ((dirtyFlags & 0x4000800010L) != 0 && viewModel != null) {
                        // read viewModel.designerName
                        designerNameViewModel = viewModel.getDesignerName();
            }
            if ((dirtyFlags & 0x4008000010L) != 0 && viewModel != null) {
                        // read viewModel.classOfSafety
                        classOfSafetyViewModel = viewModel.getClassOfSafety();
            }
            // The name is read under 0x4000010010: the full rebind, model 0x10 or notice id 59.
            if ((dirtyFlags & 0x4000010010L) != 0 && viewModel != null) {
                        // read viewModel.name
                        nameViewModel = viewModel.getName();
            }
        }
        // Write phase. Each view is updated under exactly the mask that computed its value above.
        // Changing one mask without the other would write a stale default into the view.
        if ((dirtyFlags & 0x4000010010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etExhibitName, nameViewModel);
        }
        // Only the full-rebind bit attaches the watchers, so they are installed on the first pass
        // and again after each invalidateAll, not on ordinary property changes. The before and
        // on-change handlers are null, so only the inverse listener reacts to edits.
        if ((dirtyFlags & 0x4000000000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExhibitName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etExhibitNameandroid);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView11, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView16, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView19, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidT);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExhibitBrand, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExhibitBrandandroi);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExhibitCategory, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExhibitCategoryand);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExhibitLabel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExhibitLabelandroi);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExhibitSeason, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExhibitSeasonandro);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvExhibitYear, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvExhibitYearandroid);
        }
        // The edit field at index 11 shows designerName. Its watcher sends edits back through
        // mboundView11androidT.
        if ((dirtyFlags & 0x4000800010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, designerNameViewModel);
        }
        if ((dirtyFlags & 0x4001000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, designerStyleSerialViewModel);
        }
        if ((dirtyFlags & 0x4002000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, serialNumViewModel);
        }
        if ((dirtyFlags & 0x4004000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, codeTypeViewModel);
        }
        if ((dirtyFlags & 0x4008000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, classOfSafetyViewModel);
        }
        if ((dirtyFlags & 0x4010000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, carriedStandardViewModel);
        }
        if ((dirtyFlags & 0x4020000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, placeOfOriginViewModel);
        }
        if ((dirtyFlags & 0x4040000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, levelViewModel);
        }
        if ((dirtyFlags & 0x4080000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, inspectorNameViewModel);
        }
        // The edit field at index 20 shows shipmentPeriod under mask 0x4100000010.
        if ((dirtyFlags & 0x4100000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, shipmentPeriodViewModel);
        }
        if ((dirtyFlags & 0x4200000010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, moqViewModel);
        }
        // The fabric A row and empty label are toggled together with the material text, all under
        // the ingredient mask, so they never disagree within one pass.
        if ((dirtyFlags & 0x4000004018L) != 0) {

            this.mboundView22.setVisibility(fabricAIngredientVisibility);
            this.mboundView25.setVisibility(fabricAEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitFabricAMaterial, fabricAIngredient);
        }
        // Fabric B row, empty label and material text are written under the fabric B ingredient
        // mask 0x5000000050.
        if ((dirtyFlags & 0x5000000050L) != 0) {

            this.mboundView26.setVisibility(fabricBIngredientVisibility);
            this.mboundView29.setVisibility(fabricBEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitFabricBMaterial, fabricBIngredient);
        }
        // Fabric C row, empty label and material text are written under the fabric C ingredient
        // mask 0x4400000030.
        if ((dirtyFlags & 0x4400000030L) != 0) {

            this.mboundView30.setVisibility(fabricCIngredientVisibility);
            this.mboundView33.setVisibility(fabricCEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitFabricCMaterial, fabricCIngredient);
        }
        // Accessory A row, empty label and material text are written under mask 0x4000001014.
        if ((dirtyFlags & 0x4000001014L) != 0) {

            this.mboundView34.setVisibility(accessoryAIngredientVisibility);
            this.mboundView37.setVisibility(accessoryAEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitAccessoryAMaterial, accessoryAIngredient);
        }
        // Accessory B row, empty label and material text are written under mask 0x4000000111.
        if ((dirtyFlags & 0x4000000111L) != 0) {

            this.mboundView38.setVisibility(accessoryBIngredientVisibility);
            this.mboundView41.setVisibility(accessoryBEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitAccessoryBMaterial, accessoryBIngredient);
        }
        // Accessory C row, empty label and material text are written under mask 0x4000000412.
        if ((dirtyFlags & 0x4000000412L) != 0) {

            this.mboundView42.setVisibility(accessoryCIngredientVisibility);
            this.mboundView45.setVisibility(accessoryCEmptyVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitAccessoryCMaterial, accessoryCIngredient);
        }
        // The percent labels are written apart from the ingredient views, so a percentage-only
        // notice (id 70) rewrites just this text.
        if ((dirtyFlags & 0x4000002014L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitAccessoryAPercent, accessoryAPercentageText);
        }
        if ((dirtyFlags & 0x4000000211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitAccessoryBPercent, accessoryBPercentageText);
        }
        if ((dirtyFlags & 0x4000000812L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitAccessoryCPercent, accessoryCPercentageText);
        }
        if ((dirtyFlags & 0x4000080010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitBrand, brandNameViewModel);
        }
        if ((dirtyFlags & 0x4000040010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitCategory, storageNameViewModel);
        }
        // Only the hint changes here. Any text already in the description view is left as it is.
        if ((dirtyFlags & 0x4000020010L) != 0) {

            this.tvExhibitDescription.setHint(descriptionHint);
        }
        // Fabric percent labels follow the same rule as the accessory ones and are written under
        // their percentage masks.
        if ((dirtyFlags & 0x4000008018L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitFabricAPercent, fabricAPercentageText);
        }
        if ((dirtyFlags & 0x6000000050L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitFabricBPercent, fabricBPercentageText);
        }
        if ((dirtyFlags & 0x4800000030L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitFabricCPercent, fabricCPercentageText);
        }
        if ((dirtyFlags & 0x4000400010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitLabel, labelNameViewModel);
        }
        if ((dirtyFlags & 0x4000200010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitSeason, seasonNameViewModel);
        }
        // Last write of the pass: the year label gets ageName, which also triggers its inverse
        // listener once watchers are attached.
        if ((dirtyFlags & 0x4000100010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvExhibitYear, ageNameViewModel);
        }
    }

    /**
     * Inflates the layout into the given parent using the default binding component.
     */
    public static DividerExhibitOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DividerExhibitOptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the library, which inflates the layout by its resource id, attaches it to
        // root when attachToRoot is true, and returns this binding type.
        return android.databinding.DataBindingUtil.<DividerExhibitOptionBinding>inflate(inflater, trade.juniu.R.layout.divider_exhibit_option, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, using the default binding component.
     */
    public static DividerExhibitOptionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DividerExhibitOptionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then passed through bind, so the tag check
        // below also applies here.
        return bind(inflater.inflate(trade.juniu.R.layout.divider_exhibit_option, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default binding component.
     */
    public static DividerExhibitOptionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DividerExhibitOptionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag "layout/divider_exhibit_option_0". A view from
        // another layout, or one with a null tag, fails the equals test and raises a
        // RuntimeException naming the tag it found.
        if (!"layout/divider_exhibit_option_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding maps the views, clears their tags and schedules the first full
        // pass.
        return new DividerExhibitOptionBinding(bindingComponent, view);
    }
}
