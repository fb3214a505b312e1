/*
 * First-level entry of an expandable adapter list that groups GarbageItem children under one file
 * or package, with a total size and a cleanup type. getItemType and getLevel both return 1, which
 * lets the adapter tell groups apart from items, which report type 2.
 */
package app.clean.model2;

import app.cleanup.storage.AppUtils;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GarbageGroup extends AbstractExpandableItem<GarbageItem> implements MultiItemEntity, Serializable {

    public String packageName;  //包名
    public String fileName;//一级垃圾文件名称
    public String catalog;//所属分类

    public int fileCount;//一级分组下的文件个数
    public long size;
    public CleanType type;

    public String label;
    public List<GarbageItem> children = new ArrayList<>();//二级分组文件
    public boolean checked;

    @Override
    public String toString() {
        // Builds a debug line with Chinese labels and the size formatted by AppUtils.formatSize.
        return "文件名：" + fileName + "包名：" + packageName + ",文件大小：" + AppUtils.formatSize(size, false) + "，catlog : " + catalog;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
