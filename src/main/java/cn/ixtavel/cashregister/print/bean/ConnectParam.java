/*
 * Mutable holder for printer connection settings. Only the fields of the chosen connection type
 * need to be set, and the rest stay null. Nothing is checked here: port is kept as text, and any
 * field may be null or empty.
 */
package cn.ixtavel.cashregister.print.bean;

/**
 * 打印机连接参数：蓝牙（id 为地址，name）、网口（ip、port）、USB（path）
 */
public class ConnectParam {

    private String id;
    private String name;
    private String ip;
    private String port;
    private String path;

    public ConnectParam() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
