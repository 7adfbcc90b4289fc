/*
 * The two constructors only store the mode, the ids and the type before calling init(). init()
 * reads isEdit and deskType, so those must be set first, and the text fields exist only after
 * init() runs. Clicking the type buttons changes deskType and refreshes which button is shown
 * selected. On confirm, save() validates the inputs and calls ResourceService either to update or
 * to add. Its callback toasts the outcome and, on success, calls saved(), which notifies the
 * listener and then closes the dialog.
 */
package cn.ixtavel.cashregister.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ixtavel.cashregister.R;
import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.db.service.ResourceService;
import cn.ixtavel.cashregister.fragment.BaseFragment;
import cn.ixtavel.cashregister.listener.CommonListener;
import cn.ixtavel.cashregister.utils.UITools;

/**
 * 添加/编辑桌位. Adding creates a number of desks in a group, all with the same seats and type;
 * editing changes one desk's number, seats and type. The type is the desk category: "1" 包间,
 * "2" 大厅. After a successful save the listener is told and the dialog closes.
 */
public class AddOrEditDeskDialogNew extends BaseDialog {
    private static final String TYPE_ROOM = "1";
    private static final String TYPE_HALL = "2";

    private LinearLayout llDeskName;
    private EditText etDeskName;
    private LinearLayout llDeskNum;
    private EditText etDeskNum;
    private EditText etPersonCount;
    private TextView tvTypeHall;
    private TextView tvTypeRoom;

    private BaseFragment fragment;
    private CommonListener listener;
    private boolean isEdit;
    private String groupId;
    private String deskId;
    /**
     * New desks start in the hall category until the room button is clicked.
     */
    private String deskType = TYPE_HALL;

    /**
     * 添加桌位
     */
    public AddOrEditDeskDialogNew(Context context, String groupId, BaseFragment fragment) {
        super(context);
        this.groupId = groupId;
        this.fragment = fragment;
        isEdit = false;
        init();
    }

    /**
     * 编辑桌位
     */
    public AddOrEditDeskDialogNew(Context context, String count, String deskNo, String deskId, String deskType, BaseFragment fragment) {
        super(context);
        this.deskId = deskId;
        this.fragment = fragment;
        isEdit = true;
        // Any other value, including null or "3", leaves the default hall type in place.
        if (TYPE_ROOM.equals(deskType)) {
            this.deskType = TYPE_ROOM;
        }
        init();
        // These calls come after init(), because init() is what looks up the EditText views.
        etDeskName.setText(deskNo);
        etPersonCount.setText(count);
    }

    private void init() {
        setContentLayout(R.layout.dialog_add_or_edit_desk_new);
        llDeskName = (LinearLayout) findViewById(R.id.ll_desk_name);
        etDeskName = (EditText) findViewById(R.id.et_desk_name);
        llDeskNum = (LinearLayout) findViewById(R.id.ll_desk_num);
        etDeskNum = (EditText) findViewById(R.id.et_desk_num);
        etPersonCount = (EditText) findViewById(R.id.et_person_count);
        tvTypeHall = (TextView) findViewById(R.id.tv_type_hall);
        tvTypeRoom = (TextView) findViewById(R.id.tv_type_room);
        // Editing names the one desk; adding asks how many desks to create.
        llDeskName.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        llDeskNum.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        title_tv.setText(isEdit ? "编辑桌位" : "添加桌位");
        // One listener serves both type buttons and tells them apart by view id.
        View.OnClickListener typeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deskType = v.getId() == R.id.tv_type_room ? TYPE_ROOM : TYPE_HALL;
                showDeskType();
            }
        };
        tvTypeHall.setOnClickListener(typeListener);
        tvTypeRoom.setOnClickListener(typeListener);
        // This marks the starting type, either the default or the one passed in for editing,
        // before any click happens.
        showDeskType();
    }

    private void showDeskType() {
        tvTypeHall.setSelected(TYPE_HALL.equals(deskType));
        tvTypeRoom.setSelected(TYPE_ROOM.equals(deskType));
    }

    public void setListener(CommonListener listener) {
        this.listener = listener;
    }

    /**
     * A positive whole number, or -1 for empty or other input.
     */
    private int readPositive(EditText editText) {
        String s = editText.getText().toString().trim();
        // The isNumeric check rejects input such as "3a" or "-2" before any parsing is tried.
        if (TextUtils.isEmpty(s) || !ResourceService.isNumeric(s)) {
            return -1;
        }
        try {
            // Zero is rejected here: "0" gives -1, while "12" gives 12.
            int i = Integer.parseInt(s);
            return i > 0 ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void save() {
        // The seat count is checked first in both modes, so a bad count is reported before the
        // name or quantity.
        int personCount = readPositive(etPersonCount);
        if (personCount <= 0) {
            UITools.Toast("桌位就餐人数必须大于0");
            return;
        }
        if (isEdit) {
            String deskNo = etDeskName.getText().toString().trim();
            if (TextUtils.isEmpty(deskNo)) {
                UITools.Toast("请输入桌位名称");
                return;
            }
            // The seat count is sent as a string. The request uses the fragment's cancel tag, so
            // it can be cancelled together with the fragment's other requests.
            ResourceService.updateTableResource(deskNo, deskId, "" + personCount, deskType, fragment.getHoldingActivity(), new CommonListener() {
                @Override
                public void response(Object o) {
                    // A null response means the request failed. Otherwise, return code "00" means
                    // success, and any other code shows the server's message.
                    if (o == null) {
                        UITools.Toast("修改失败");
                    } else if ("00".equals(((BaseInfo) o).getReturnCode())) {
                        UITools.Toast("修改成功");
                        saved();
                    } else {
                        UITools.Toast(((BaseInfo) o).getReturnMsg());
                    }
                }
            }, fragment.getTagCanCancelRequest());
        } else {
            int deskNum = readPositive(etDeskNum);
            if (deskNum <= 0) {
                UITools.Toast("请输入桌位数量");
                return;
            }
            // The quantity is sent as a string, so a value of 3 asks for three desks in groupId
            // with the same seats and type.
            ResourceService.addTableResource(groupId, "" + personCount, deskType, "" + deskNum, fragment.getHoldingActivity(), new CommonListener() {
                @Override
                public void response(Object o) {
                    // When adding, any non-null response counts as success; the return code is not
                    // checked.
                    if (o != null) {
                        UITools.Toast("添加成功");
                        saved();
                    } else {
                        UITools.Toast("添加失败");
                    }
                }
            }, fragment.getTagCanCancelRequest());
        }
    }

    private void saved() {
        if (listener != null) {
            // The listener is optional and receives null. It runs before dismiss, while the dialog
            // is still open.
            listener.response(null);
        }
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The left button confirms and runs save(). The right button only closes the dialog.
            case R.id.left_tv:
                save();
                break;
            case R.id.right_tv:
                dismiss();
                break;
        }
    }

    @Override
    public void initBaseView() {
        left_tv.setText("确定");
        left_tv.setTextColor(Color.parseColor("#FFFFFF"));
        left_tv.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_blue));
        right_tv.setText("取消");
        right_tv.setTextColor(Color.parseColor("#444444"));
        right_tv.setBackground(context.getResources().getDrawable(R.drawable.selector_btn_white));
    }
}
