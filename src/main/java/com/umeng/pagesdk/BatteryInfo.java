/*
 * Plain holder for one battery reading, filled by BatteryMonitor with its own small status and
 * charging codes rather than the platform constants.
 */
package com.umeng.pagesdk;

public final class BatteryInfo {
    public int level;     //剩余电量
    public int voltage;   //当前电池电压 mV
    public int temperature;  //电池温度
    public int status;    //1 充电中, 0 未充电, 2 已充满, -1 未知
    public int chargingType;  //1 AC, 2 USB, 0 其他
    public long timestamp;   //时间戳

    @Override
    public final String toString() {
        return "BatteryInfo{"
               + "level=" + level
               + ", voltage=" + voltage
               + ", temperature=" + temperature
               + ", status=" + status
               + ", chargingType=" + chargingType
               + ", ts=" + timestamp
               + "}";
    }
}
