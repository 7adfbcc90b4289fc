/*
 * Keeps an in-memory list of printer configurations keyed by printerId, with lookup, add, in-place
 * update and removal. Every lookup goes through getPrinterConfigDataById, which returns the first
 * entry whose id matches.
 */
package cn.ixtavel.cashregister.print.db;

import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PrinterConfigDataList {

    private List<PrinterConfigData> configList;

    public List<PrinterConfigData> getConfigList() {
        return configList;
    }

    public void setConfigList(List<PrinterConfigData> configList) {
        this.configList = configList;
    }

    public boolean hasPrinterConfigById(String printerId){
        PrinterConfigData temp = getPrinterConfigDataById(printerId);
        return temp != null;
    }

    /**
     * 修改printerId一样的打印机
     * @param config
     */
    public void modifyConfig(@NonNull PrinterConfigData config){
        // The id must already be in the list, because an unknown id makes the lookup return null
        // and the modifyData call then fails.
        String printerId = config.getPrinterId();
        PrinterConfigData currentConfig = getPrinterConfigDataById(printerId);
        currentConfig.modifyData(config);
    }

    /**
     * 添加一条数据
     * @param config
     */
    public void add(@NonNull PrinterConfigData config){
        // The list is created lazily, so a fresh instance holds null until the first add.
        if(configList == null)
            configList = new ArrayList<>();
        configList.add(config);
    }

    /**
     * 根据打印机ID获取打印机配置数据配置
     * @param printerId 打印机ID
     * @return  打印机配置数据
     */
    public PrinterConfigData getPrinterConfigDataById(String printerId){
        PrinterConfigData temp = null;
        if(configList == null){
            return temp;
        }
        // Every stored entry needs a non-null id, since equals is called on it; a null printerId
        // simply matches nothing.
        for(PrinterConfigData data : configList){
            String id = data.getPrinterId();
            if(id.equals(printerId)){
                temp = data;
                break;
            }
        }
        return temp;
    }

    /**
     * 删除指定id的打印机
     * @param printerId
     * @return
     */
    public boolean remove(String printerId){
        if(printerId == null) {
            return false;
        }
        if(configList == null || configList.size() == 0) {
            return false;
        }
        PrinterConfigData temp = getPrinterConfigDataById(printerId);
        if(temp == null){
            return false;
        }
        // Removes the exact object found by the lookup, so only the first entry with that id is
        // taken out.
        configList.remove(temp);
        return true;
    }
}
