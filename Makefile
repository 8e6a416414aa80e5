JDK = $(shell readlink -f `which javac` | sed s@/bin/javac@@)

test:
	mkdir -p target
	gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libmediaplayer_xunlei_jni.so stubs/*.c
	mvn test
