/*
 * An empty BaseFragment subclass that adds no views or behaviour.
 */
package cn.ixtavel.cashregister.fragment;

public class CustomFragment extends BaseFragment {

}
