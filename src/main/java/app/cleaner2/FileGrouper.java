/*
 * Builds the flat item list for a date-grouped file view, and supplies a table of numbered
 * directory paths. groupFile gives a file a display name of today, yesterday or its last-modified
 * date, comparing against a today index read once when the class loads. It then puts the file
 * under the header with the same days index, filling that header's rows up to four files each and
 * opening a new row when all are full. An expanded header has its rows right after it in the same
 * list, so new rows are inserted there too. A day with no header gets a new expanded header,
 * placed so that headers stay in descending days order.
 */
package app.cleaner2;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.cleanup.model.CleanWxDayGroup;
import app.cleanup.model.CleanWxExpandableGroup;
import app.cleanup.model.CleanWxFileInfo;
import app.cleanup.model.CleanWxLabel;
import app.cleanup.storage.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileGrouper {

    /**
     * 今天时间标记
     */
    public static int today = DateUtils.getTodayIndex();

    /**
     * 将普通文件按日期分组
     * 分为多个CleanWxExpandableGroup分组，每个CleanWxDayGroup最多4个文件
     *
     * @param wxFileInfo CleanWxFileInfo
     */
    public static void groupFile(List<MultiItemEntity> list, CleanWxFileInfo wxFileInfo) {
        // 设置显示名称：今天、昨天或日期
        wxFileInfo.name = (today == wxFileInfo.days) ? "今天" : (today - wxFileInfo.days == 1) ? "昨天" : SimpleDateFormat.getDateInstance().format(new Date(wxFileInfo.file.lastModified()));
        // Only headers are matched, by their day index.
        for (int i = 0; i < list.size(); i++) {
            // Rows that sit between headers are skipped here, and the index i of the matching
            // header is kept for the insert further down.
            if (list.get(i) instanceof CleanWxExpandableGroup) {
                // 当前遍历到的组与文件属于同一天
                CleanWxExpandableGroup wxExpandableGroup = (CleanWxExpandableGroup) list.get(i);
                if (wxExpandableGroup.days == wxFileInfo.days) {
                    // 查找未满4个文件的列表
                    for (int j = 0; j < wxExpandableGroup.getSubItems().size(); j++) {
                        // Rows are checked in order, so the file goes into the first row holding
                        // fewer than four files; every non-null sub item is cast to
                        // CleanWxDayGroup, and null entries are passed over.
                        if (wxExpandableGroup.getSubItems().get(j) != null) {
                            if (((CleanWxDayGroup) wxExpandableGroup.getSubItems().get(j)).files.size() < 4) {
                                ((CleanWxDayGroup) wxExpandableGroup.getSubItems().get(j)).files.add(wxFileInfo);
                                // fileCount counts files across all of the header's rows, so it
                                // goes up whichever row takes the file.
                                wxExpandableGroup.fileCount++;
                                return;
                            }
                        }
                    }

                    // Reached only when every row already holds four files or there are no rows;
                    // for example, a ninth file for a day whose two rows hold four each opens a
                    // third row.
                    CleanWxDayGroup item = new CleanWxDayGroup();

                    // File types 8 and 10 give the row item type 12; any other type keeps the
                    // row's default item type.
                    if (wxFileInfo.fileType == 8 || wxFileInfo.fileType == 10) {
                        item.itemType = 12;
                    }

                    item.days = wxFileInfo.days;
                    item.files.add(wxFileInfo);
                    wxExpandableGroup.fileCount++;
                    // The row is added to the header before the list insert, because the insert
                    // index below is computed from the updated sub item count.
                    wxExpandableGroup.addSubItem(item);

                    // A collapsed header gets the row only in its sub items, not in the flat list.
                    // For an expanded header at i=3 with rows at 4 and 5, the count becomes 3 and
                    // the row goes to index 6, right after the last row.
                    if (wxExpandableGroup.isExpanded()) {
                        // 组展开时添加该CleanWxDayGroup
                        list.add(wxExpandableGroup.getSubItems().size() + i, item);
                    }
                    return;
                }
            }
        }

        // 到这里说明没有时间戳相等的分组列表，添加吧
        try {
            // Only this branch is inside the try, so an exception here is swallowed and the file
            // is left out of the list, while one thrown in the loop above reaches the caller.
            CleanWxExpandableGroup all = new CleanWxExpandableGroup();
            // 时间戳
            all.days = wxFileInfo.days;
            // 默认展开
            all.setExpanded(true);
            CleanWxDayGroup item = new CleanWxDayGroup();
            // Same item type rule as for a new row under an existing header.
            if (wxFileInfo.fileType == 8 || wxFileInfo.fileType == 10) {
                item.itemType = 12;
            }
            item.days = wxFileInfo.days;
            item.files.add(wxFileInfo);
            all.fileCount++;
            item.days = wxFileInfo.days;
            all.addSubItem(item);

            boolean addToList = false;
            // The new header goes before the first header with a smaller days index. With headers
            // for days 20 and 18, a file from day 19 takes the index of the day-18 header, and its
            // row is placed right after it.
            for (int i1 = 0; i1 < list.size(); i1++) {
                if (list.get(i1) instanceof CleanWxExpandableGroup) {
                    if (all.days > ((CleanWxExpandableGroup) list.get(i1)).days) {
                        list.add(i1, all);
                        // The new header was set expanded above, so this always inserts its single
                        // row directly after it.
                        if (all.isExpanded()) list.add(i1 + 1, item);
                        addToList = true;
                        break;
                    }
                }
            }
            // When no header has a smaller days index, and also when the list is empty, the header
            // and its row are appended at the end.
            if (!addToList) {
                list.add(all);
                if (all.isExpanded()) {
                    list.add(item);
                }
            }

        } catch (Exception ignored) {
        }
    }

    /**
     * 所有疑似垃圾目录
     */
    public static List<CleanWxLabel> getCacheDirs() {
        // A new list is built on each call, so a caller that changes it does not affect later
        // calls; it holds 71 entries.
        ArrayList<CleanWxLabel> list = new ArrayList<>();
        // The first argument is a category number shared by a run of paths, and entries keep
        // insertion order rather than numeric order.
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/.tmp"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/crash"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/Cache"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/CDNTemp"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/CheckResUpdate"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/diskcache"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/FailMsgFileCache"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/handler"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/locallog"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/spltrace"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/sns_ad_landingpages"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/vusericon"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/wallet"));
        // Paths under /android/data and /Android/data differ only in letter case; they are
        // separate entries and stay distinct on a case-sensitive file system.
        list.add(new CleanWxLabel(1, "/android/data/com.tencent.mm/MicroMsg/wallet"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/WebviewCache"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/xlog"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/ssssss/bizmsg"));
        list.add(new CleanWxLabel(1, "/Android/data/com.tencent.mm/MicroMsg/ssssss/bizimg"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/ssssss/openapi"));
        list.add(new CleanWxLabel(1, "/android/data/com.tencent.mm/MicroMsg/ssssss/openapi"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/ssssss/favorite"));
        list.add(new CleanWxLabel(1, "/android/data/com.tencent.mm/MicroMsg/ssssss/favorite"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/ssssss/avatar"));
        list.add(new CleanWxLabel(1, "/android/data/com.tencent.mm/MicroMsg/ssssss/avatar"));
        // This path appears again under number 4 below, so the list holds it twice with different
        // numbers.
        list.add(new CleanWxLabel(1, "/Android/data/com.tencent.mm/cache/sns_ad_landingpages"));
        list.add(new CleanWxLabel(1, "/Android/data/com.tencent.mm/cache/ssssss/openapi_cache"));
        list.add(new CleanWxLabel(1, "/Android/data/com.tencent.mm/cache/ssssss/webcanvascache"));
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/ssssss/brandicon"));
        list.add(new CleanWxLabel(1, "/android/data/com.tencent.mm/MicroMsg/ssssss/brandicon"));
        // This path is listed again under number 3 below.
        list.add(new CleanWxLabel(1, "/Tencent/MicroMsg/ssssss/image"));
        list.add(new CleanWxLabel(3, "/Tencent/MicroMsg/wxacache"));
        list.add(new CleanWxLabel(3, "/Tencent/MicroMsg/wxafiles"));
        // Same path as the number 1 entry above, so it appears twice.
        list.add(new CleanWxLabel(3, "/Tencent/MicroMsg/ssssss/image"));
        list.add(new CleanWxLabel(3, "/android/data/com.tencent.mm/MicroMsg/ssssss/image"));
        list.add(new CleanWxLabel(3, "/android/data/com.tencent.mm/MicroMsg/wxanewfiles"));
        list.add(new CleanWxLabel(3, "/android/data/com.tencent.mm/MicroMsg/wxacache"));
        list.add(new CleanWxLabel(3, "/android/data/com.tencent.mm/MicroMsg/ssssss/record"));
        list.add(new CleanWxLabel(3, "/Android/data/com.tencent.mm/MicroMsg/wxafiles"));
        list.add(new CleanWxLabel(3, "/Android/data/com.tencent.mm/cache/wxacache"));
        list.add(new CleanWxLabel(3, "/Android/data/com.tencent.mm/MicroMsg/hbstoryvideo"));
        list.add(new CleanWxLabel(3, "/Android/data/com.tencent.mm/MicroMsg/ssssss/multitask/coverimg"));
        list.add(new CleanWxLabel(3, "/Android/data/com.tencent.mm/MicroMsg/ssssss/taskbar/coverimg"));
        list.add(new CleanWxLabel(3, "/Android/data/com.tencent.mm/MicroMsg/ssssss/textstatus/thumb"));
        list.add(new CleanWxLabel(4, "/Tencent/MicroMsg/ssssss/sns"));
        list.add(new CleanWxLabel(4, "/android/data/com.tencent.mm/MicroMsg/ssssss/sns"));
        list.add(new CleanWxLabel(4, "/android/data/com.tencent.mm/cache/ssssss/sns"));
        list.add(new CleanWxLabel(4, "/Android/data/com.tencent.mm/cache/sns_ad_landingpages"));
        // Number 6 entries come before number 5, one more place where list order differs from
        // numeric order.
        list.add(new CleanWxLabel(6, "/Android/data/com.tencent.mm/files/VideoCache"));
        list.add(new CleanWxLabel(6, "/Tencent/MicroMsg/ssssss/video"));
        list.add(new CleanWxLabel(6, "/android/data/com.tencent.mm/MicroMsg/ssssss/video"));
        list.add(new CleanWxLabel(6, "/Android/data/com.tencent.mm/MicroMsg/video"));
        list.add(new CleanWxLabel(5, "/Tencent/MicroMsg/ssssss/image2"));
        list.add(new CleanWxLabel(5, "/android/data/com.tencent.mm/MicroMsg/ssssss/image2"));
        list.add(new CleanWxLabel(5, "/android/data/com.tencent.mm/MicroMsg/ssssss/package"));
        list.add(new CleanWxLabel(5, "/android/data/com.tencent.mm/MicroMsg/ssssss/video"));
        list.add(new CleanWxLabel(9, "/Tencent/MicroMsg/WeiXin"));
        list.add(new CleanWxLabel(9, "/Pictures/Weixin"));
        list.add(new CleanWxLabel(8, "/Tencent/MicroMsg/ssssss/voice2"));
        list.add(new CleanWxLabel(8, "/android/data/com.tencent.mm/MicroMsg/ssssss/voice2"));
        list.add(new CleanWxLabel(7, "/Tencent/MicroMsg/ssssss/emoji"));
        list.add(new CleanWxLabel(7, "/android/data/com.tencent.mm/MicroMsg/ssssss/emoji"));
        list.add(new CleanWxLabel(10, "/Tencent/MicroMsg/Download"));
        list.add(new CleanWxLabel(10, "/android/data/com.tencent.mm/MicroMsg/Download"));
        list.add(new CleanWxLabel(10, "/Tencent/MicroMsg/game"));
        list.add(new CleanWxLabel(10, "/android/data/com.tencent.mm/MicroMsg/game"));
        list.add(new CleanWxLabel(10, "/Tencent/MicroMsg/music"));
        list.add(new CleanWxLabel(10, "/android/data/com.tencent.mm/MicroMsg/music"));
        list.add(new CleanWxLabel(10, "/android/data/com.tencent.mm/MicroMsg/ssssss/attachment"));
        // Number 12 is used only by these last three entries.
        list.add(new CleanWxLabel(12, "/android/data/com.tencent.mm/cache/ssssss/finder/video"));
        list.add(new CleanWxLabel(12, "/android/data/com.tencent.mm/MicroMsg/ssssss/finder/video"));
        list.add(new CleanWxLabel(12, "/Android/data/com.tencent.mm/MicroMsg/ssssss/finder/image"));
        return list;
    }

}
