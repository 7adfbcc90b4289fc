/*
 * Callback receiving a float offset together with an int arrow value.
 */
package cn.ixtavel.cashregister.listener;

public interface ArrowMoveListener {
    public void move(float offset,int arrow);
}
