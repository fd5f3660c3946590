/*
 * Two video helpers: one grabs a single frame at a given time, the other joins several MP4
 * segments into one file with mp4parser. appendVideo collects the video and audio tracks of every
 * segment in order and chains each kind into one AppendTrack. It then builds a new MP4 and writes
 * it to outPath.
 */
package trade.juniu.application.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频取帧与分段拼接
 */
public class VideoUtils {

    /**
     * 取视频在timeMs毫秒处的一帧
     */
    public static Bitmap getVideoFrme(Context context, long timeMs, String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // The retriever takes microseconds, so timeMs 1500 becomes 1500000. CLOSEST_SYNC
            // returns the nearest key frame, which may differ from the exact time.
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                // release runs after success and after failure alike, and its own errors are
                // ignored.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 把录制的各段视频按顺序拼成一个文件
     */
    public static void appendVideo(Context context, String outPath, String[] parts) throws IOException {
        List<Track> videoTracks = new ArrayList<>();
        List<Track> audioTracks = new ArrayList<>();
        // The order of the segments in parts is their order in the output.
        for (String part : parts) {
            Movie movie = MovieCreator.build(part);
            for (Track track : movie.getTracks()) {
                // Handler soun marks audio and vide marks video; tracks of any other kind are
                // dropped.
                if ("soun".equals(track.getHandler())) {
                    audioTracks.add(track);
                } else if ("vide".equals(track.getHandler())) {
                    videoTracks.add(track);
                }
            }
        }
        Movie result = new Movie();
        // A kind with no tracks is left out instead of being added as an empty AppendTrack.
        if (!videoTracks.isEmpty()) {
            result.addTrack(new AppendTrack(videoTracks.toArray(new Track[videoTracks.size()])));
        }
        if (!audioTracks.isEmpty()) {
            result.addTrack(new AppendTrack(audioTracks.toArray(new Track[audioTracks.size()])));
        }
        Container container = new DefaultMp4Builder().build(result);
        // The output file is created if it is missing, and IOExceptions reach the caller.
        try (RandomAccessFile file = new RandomAccessFile(outPath, "rw");
             FileChannel channel = file.getChannel()) {
            container.writeContainer(channel);
        }
    }
}
