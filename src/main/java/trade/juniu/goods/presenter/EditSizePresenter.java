package trade.juniu.goods.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;
import trade.juniu.goods.entity.EditSizeEntity;

/**
 * Size editing contract: load, add, rename the template, reorder, save, and filter the list for
 * the current display state.
 */
public abstract class EditSizePresenter extends BasePresenter {

    /**
     * 获取尺码列表
     */
    public abstract void getSizeList();

    /**
     * 添加尺码到当前列表中
     *
     * @param size 要添加的规格
     */
    public abstract void addSize(String size);

    /**
     * 修改尺码模板
     *
     * @param name 模板名称
     */
    public abstract void editTemplate(String name);

    /**
     * 记录拖拽后的列表顺序
     */
    public abstract void dragSize(List<EditSizeEntity> sizeList);

    /**
     * 保存数据
     */
    public abstract void saveSize();

    /**
     * 获取不同状态切换时所剩的列表数据
     *
     * @param list           原始的数据源
     * @param showCheckState 是否显示编辑状态
     */
    public abstract List<EditSizeEntity> getAdapterList(List<EditSizeEntity> list, boolean showCheckState);
}
