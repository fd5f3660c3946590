package trade.juniu.application.interactor;

/**
 * 所有Interactor的标记接口
 */
public interface BaseInteractor {
}
