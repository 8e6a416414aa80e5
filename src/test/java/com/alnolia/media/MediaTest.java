/*
 * Generates a two-second ffmpeg test clip, then checks Media's file detection, its millisecond
 * duration and thumbnail writing.
 */
package com.alnolia.media;

import static org.junit.Assert.*;

import android.net.Uri;
import java.io.File;
import org.junit.Test;

public class MediaTest {
	@Test
	public void readsClip() throws Exception {
		File thumb = new File("target/thumb.jpg");
		new ProcessBuilder("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=d=2", "target/clip.mp4").start().waitFor();
		Uri clip = Uri.fromFile(new File("target/clip.mp4"));
		assertTrue(Media.isMediaFile(clip));
		assertFalse(Media.isMediaFile(Uri.parse("pom.xml")));
		// testsrc=d=2 gives two seconds, read back as 2000.
		assertEquals(2000, Media.getDuration(clip));
		thumb.delete();
		assertTrue(Media.makeThumbnail(clip, thumb, 64, 48, 1000));
		// Nothing here creates target/no, so false is expected.
		assertFalse(Media.makeThumbnail(clip, new File("target/no/t.jpg"), 64, 48, 0));
	}
}
