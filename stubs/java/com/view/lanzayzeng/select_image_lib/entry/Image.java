// Stand-in for the image-picker module (com.view.lanzayzeng.select_image_lib): one picked or taken
// picture, passed between screens in intents.
package com.view.lanzayzeng.select_image_lib.entry;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * time is the file's last-modified time, or -1 when there is no usable picture.
 */
public class Image implements Parcelable {

    private final String path;
    private final long time;
    private final String name;

    public Image(String path, long time, String name) {
        this.path = path;
        this.time = time;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public long getTime() {
        return time;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeLong(time);
        dest.writeString(name);
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in.readString(), in.readLong(), in.readString());
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
