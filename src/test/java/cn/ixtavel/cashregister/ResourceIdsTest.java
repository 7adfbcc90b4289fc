package cn.ixtavel.cashregister;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * QueryMembershipDialog and BossPhoneNumberActivateFragment name some clicked views by number in
 * their @OnClick; res/values/public.xml keeps those ids at the numbers, or the clicks reach nothing.
 */
public class ResourceIdsTest {

    @Test
    public void numberedIdsKeepTheirValues() {
        assertEquals(2131165516, R.id.entry_coupons_tv);
        assertEquals(2131165615, R.id.img_delete);
        assertEquals(2131165725, R.id.left_tv);
        assertEquals(2131166022, R.id.phone_et);
        assertEquals(2131166101, R.id.right_tv);
        assertEquals(2131166198, R.id.search_layout);
        assertEquals(2131166257, R.id.sure_tv);
        assertEquals(2131166549, R.id.txt_question);
    }
}
