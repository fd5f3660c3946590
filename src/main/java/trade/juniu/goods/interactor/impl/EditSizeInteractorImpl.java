/*
 * Turns an EditSize response into EditSizeEntity rows ordered by their numeric sort value. It also
 * builds the list an adapter shows: a leading add entry followed by the rows, with rows whose
 * hidden flag is nonzero dropped outside edit mode. The class keeps no state, so its methods can
 * be called in any order.
 */
package trade.juniu.goods.interactor.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.R;
import trade.juniu.application.BaseApplication;
import trade.juniu.goods.entity.EditSizeEntity;
import trade.juniu.goods.interactor.EditSizeInteractor;
import trade.juniu.model.EditSize;

public final class EditSizeInteractorImpl implements EditSizeInteractor {

    @Inject
    public EditSizeInteractorImpl() {

    }

    @Override
    public String getTemplateName(EditSizeEntity entity) {
        return entity.getTemplateName();
    }

    @Override
    public List<EditSizeEntity> getSizeList(EditSize model) {
        List<EditSize.DefaultSizeTemplate> sizeTemplate;
        List<EditSizeEntity> sizeList = new ArrayList<EditSizeEntity>();
        sizeTemplate = model.getDefaultSizeTemplate();
        if (sizeTemplate != null) {
            for (int i = 0; i < sizeTemplate.size(); i++) {
                EditSize.DefaultSizeTemplate data = sizeTemplate.get(i);
                EditSizeEntity entity = new EditSizeEntity();
                entity.setSizeId(data.getSizeId());
                entity.setValue(data.getSizeValue());
                // Integer.parseInt throws NumberFormatException if the sort text is null or not a
                // whole number, which aborts the whole conversion.
                entity.setSort(Integer.parseInt(data.getSizeSort()));
                entity.setTemplateName(data.getSizeName());
                entity.setHidden(data.getHidden());
                sizeList.add(entity);
            }
        }
        Comparator comp = new EditSizeInteractorImpl.SizeSortComparator();
        // Collections.sort is stable, so rows with equal sort values keep their input order; sort
        // strings 3, 1, 2 come out as 1, 2, 3. A null template list yields an empty list.
        Collections.sort(sizeList, comp);
        return sizeList;
    }

    @Override
    public List<EditSizeEntity> getAdapterList(List<EditSizeEntity> entityList, boolean editStatus) {
        List<EditSizeEntity> list = new ArrayList<>();
        // The add entry is inserted first. When not editing, it stays only if its own hidden value
        // is 0.
        list.add(0, new EditSizeEntity(BaseApplication.getBaseApplicationContext().getString(R.string.tv_size_add), -1, 2));
        list.addAll(entityList);
        if (!editStatus) {
            List<EditSizeEntity> noHiddenList = new ArrayList<EditSizeEntity>();
            for (EditSizeEntity entity : list) {
                if (entity.getHidden() == 0) {
                    noHiddenList.add(entity);
                }
            }
            list = noHiddenList;
        }
        return list;
    }

    class SizeSortComparator implements Comparator<EditSizeEntity> {
        @Override
        public int compare(EditSizeEntity entity1, EditSizeEntity entity2) {
            return entity1.getSort() - entity2.getSort();
        }
    }
}
