/*
 * Adds a pay id to BaseInfo and maps its string return code to an integer result.
 */
package cn.ixtavel.cashregister.bean;

public class PaySuccessInfo extends BaseInfo {
	
	private String payId;

	public String getPayId() {
		return payId;
	}

	public void setPayId(String payId) {
		this.payId = payId;
	}

	public int returnCodeTOInt() {
		// 将接口返回码映射为结果码
		String returnCode = this.getReturnCode();
		// Unlisted codes, including "-2", yield 131396; a null code throws NullPointerException.
		switch (returnCode){
			case "00":
				return 200;
			case "20":
				return 131393;
			case "-3":
				return 131395;
			case "-2":
			default:
				return 131396;
		}
	}
	
}
