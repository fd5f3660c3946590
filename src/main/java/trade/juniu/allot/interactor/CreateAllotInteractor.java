/*
 * Interactor contract that declares nothing beyond what BaseInteractor already requires.
 */
package trade.juniu.allot.interactor;

import trade.juniu.application.interactor.BaseInteractor;

public interface CreateAllotInteractor extends BaseInteractor {

}
