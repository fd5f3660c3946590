/*
 * Declares two reads from a GoodsVisitor: an int total count and a list of CustomerEntity
 * visitors.
 */
package trade.juniu.goods.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.model.GoodsVisitor;
import trade.juniu.store.entity.CustomerEntity;

public interface GoodsVisitorInteractor extends BaseInteractor {

    int getAllCount(GoodsVisitor model);

    List<CustomerEntity> getVisitorList(GoodsVisitor model);

}
