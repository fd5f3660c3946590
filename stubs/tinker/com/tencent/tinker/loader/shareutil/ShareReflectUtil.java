// Stand-in for Tencent Tinker: see entry/ApplicationLike (only the shape Bugly links against).
package com.tencent.tinker.loader.shareutil;

public class ShareReflectUtil {
}
