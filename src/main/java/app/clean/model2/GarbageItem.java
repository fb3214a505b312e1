/*
 * Second-level entry under a GarbageGroup in the expandable adapter list, describing one piece of
 * junk by name, size, icon, path, package and type. getItemType returns 2, the same as
 * ShortVideoInfo and different from the groups' 1.
 */
package app.clean.model2;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class GarbageItem implements MultiItemEntity, Serializable {
    public String garbageName;  //垃圾名字
    public long garbageSize; //垃圾文件大小
    public Drawable icon; //图标
    public String filePath; //垃圾文件路径
    public String appGarbageName; //所属应用的垃圾
    public int filesCount; //这个分类下的垃圾个数
    public boolean checked;
    public String packageName;
    public String garbageType;

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public String toString() {
        // The debug labels differ from the field names: filePath prints as filecatalog and icon as
        // garbageIcon.
        return "SecondlevelGarbageInfo{" +
                "garbageName='" + garbageName + '\'' +
                ", garbageSize=" + garbageSize +
                ", garbageIcon=" + icon +
                ", filecatalog='" + filePath + '\'' +
                ", appGarbageName='" + appGarbageName + '\'' +
                ", filesCount=" + filesCount +
                ", isChecked=" + checked +
                ", packageName='" + packageName + '\'' +
                ", garbagetype='" + garbageType + '\'' +
                '}';
    }
}
