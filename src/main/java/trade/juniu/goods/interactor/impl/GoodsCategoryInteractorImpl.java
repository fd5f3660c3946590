/*
 * Maps category list models onto CategoryEntity items for a given function value, copying each
 * category's id, name and goods count in input order.
 */
package trade.juniu.goods.interactor.impl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import trade.juniu.goods.entity.CategoryEntity;
import trade.juniu.goods.interactor.GoodsCategoryInteractor;
import trade.juniu.model.CategoryList;

/**
 * 货品分类数据转换类
 */
public final class GoodsCategoryInteractorImpl implements GoodsCategoryInteractor {

    @Inject
    public GoodsCategoryInteractorImpl() {
    }

    @Override
    public List<CategoryEntity> getCategoryList(int function, List<CategoryList> categoryModels) {
        List<CategoryEntity> entityList = new ArrayList<>();

        // A null model list yields an empty list rather than null, and every entity receives the
        // same function value that was passed in.
        if (categoryModels != null) {
            for (int i = 0; i < categoryModels.size(); i++) {
                CategoryList model = categoryModels.get(i);
                CategoryEntity entity = new CategoryEntity(function);
                entity.setId(model.getCategoryId());
                entity.setName(model.getCategoryName());
                entity.setNum(model.getCategoryGoodsNum());
                entityList.add(entity);
            }
        }

        return entityList;
    }

}
