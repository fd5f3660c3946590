package trade.juniu.testing;

import com.facebook.imagepipeline.core.ImagePipelineExperiments;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The JVM host has no Android native libraries: Fresco's image pipeline runs with native code off
 * (Java-heap memory chunks instead of NativeMemoryChunk, the Java image transcoder).
 */
@Implements(ImagePipelineExperiments.class)
public class ShadowImagePipelineExperiments {

    @Implementation
    public boolean isNativeCodeDisabled() {
        return true;
    }
}
