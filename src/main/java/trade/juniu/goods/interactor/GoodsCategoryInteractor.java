/*
 * Declares one conversion from a list of CategoryList items into CategoryEntity items, steered by
 * an int type argument.
 */
package trade.juniu.goods.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.goods.entity.CategoryEntity;
import trade.juniu.model.CategoryList;

public interface GoodsCategoryInteractor extends BaseInteractor {

    List<CategoryEntity> getCategoryList(int type, List<CategoryList> categoryLists);
}
