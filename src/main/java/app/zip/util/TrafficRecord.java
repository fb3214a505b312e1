/*
 * Plain record of one network exchange: item type and count, request and response byte counts,
 * round-trip time and network type. All fields are public and mutable, and the no-argument
 * constructor leaves them at zero.
 */
package app.zip.util;

public class TrafficRecord {

    public TrafficRecord(int itemType, int itemCount, int reqBytesCount, int rspBytesCount, long rtt, int networkType) {
        this.itemType = itemType;
        this.itemCount = itemCount;
        this.reqBytesCount = reqBytesCount;
        this.rspBytesCount = rspBytesCount;
        this.rtt = rtt;
        this.networkType = networkType;
    }

    public TrafficRecord() {
    }

    public int itemType;

    public int itemCount;

    public int reqBytesCount; // 请求字节数

    public int rspBytesCount; // 响应字节数

    public long rtt; // RTT

    public int networkType; // 网络类型

    @Override
    public String toString() {
        // Produces label:value pairs joined by '|', with no trailing separator; type 1 and count 2
        // begin "item type:1|item count:2|".
        StringBuilder sb = new StringBuilder(256);
        sb.append("item type:").append(itemType).append("|");
        sb.append("item count:").append(itemCount).append("|");
        sb.append("req bytes count:").append(reqBytesCount).append("|");
        sb.append("rsp bytes count:").append(rspBytesCount).append("|");
        sb.append("RTT:").append(rtt).append("|");
        sb.append("network type:").append(networkType);
        return sb.toString();
    }
}
