/* Invented name of androidx.activity.result.contract.ActivityResultContract (implemented by it). */
package contracts;

public interface ContractHolder {
}
