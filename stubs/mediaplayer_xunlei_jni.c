/* Stand-in for mediaplayer_xunlei_jni: hands the work to ffmpeg. */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#define STR(s) (*e)->GetStringUTFChars(e, s, 0)

jint Java_com_alnolia_media_Media_getDuration(JNIEnv *e, jclass c, jstring path) {
	char cmd[4200];
	double s = -1;
	snprintf(cmd, sizeof cmd, "ffprobe -v quiet -show_entries format=duration -of csv=p=0 '%s'", STR(path));
	FILE *f = popen(cmd, "r");
	fscanf(f, "%lf", &s);
	pclose(f);
	return s < 0 ? -1 : s * 1000 + .5;
}

jboolean Java_com_alnolia_media_Media_isMediaFile(JNIEnv *e, jclass c, jstring path) {
	return Java_com_alnolia_media_Media_getDuration(e, c, path) >= 0;
}

void Java_com_alnolia_media_Media_makeThumbnail(JNIEnv *e, jclass c, jstring path, jstring thumb, jint w, jint h, jint ms) {
	char cmd[8400];
	snprintf(cmd, sizeof cmd, "ffmpeg -v quiet -y -ss %dms -i '%s' -frames:v 1 -vf scale=%d:%d '%s'", ms, STR(path), w, h, STR(thumb));
	system(cmd);
}
