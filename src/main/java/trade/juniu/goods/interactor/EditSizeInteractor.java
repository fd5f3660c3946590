/*
 * Declares size-template operations: reading a template name from one entity, turning an EditSize
 * into entities, and building an adapter list that depends on an edit flag.
 */
package trade.juniu.goods.interactor;

import java.util.List;

import trade.juniu.application.interactor.BaseInteractor;
import trade.juniu.goods.entity.EditSizeEntity;
import trade.juniu.model.EditSize;

public interface EditSizeInteractor extends BaseInteractor {

    String getTemplateName(EditSizeEntity entity);

    List<EditSizeEntity> getSizeList(EditSize model);

    List<EditSizeEntity> getAdapterList(List<EditSizeEntity> entityList, boolean editStatus);

}
