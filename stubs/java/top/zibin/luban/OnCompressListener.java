// Stand-in for Luban (top.zibin.luban, 1.1.x API): callbacks of one compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
