/*
 * Declares the presenter contract for sharing images: merging cropped image paths into the
 * modified-file map, watermarking own and third-party images, and returning the local paths to
 * share.
 */
package trade.juniu.goods.presenter;

import java.util.List;

import trade.juniu.application.presenter.BasePresenter;

public abstract class SharePresenter extends BasePresenter {

    /**
     * 为图片文件添加截图编辑好的图片列表
     */
    public abstract void addCutImageFileIntoModifyMap(List<String> pathList);

    /**
     * 给自己的图片添加水印
     */
    public abstract void addWatermarkToImageFile();

    /**
     * 给第三方分享的图片添加水印
     */
    public abstract void addWatermarkToThirdImage();

    /**
     * 获取分享的图片本地保存路径
     */
    public abstract List<String> getShareImageFilePathList();
}
