/*
 * Error screen titled "Error!!" showing the dialog_internet layout. Its close button is wired to
 * CloseDialogListener, which finishes this activity, and the back key finishes it as well, while
 * other keys get the default handling.
 */
package braverix.travel.language.translator;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

public class DialogInternet extends Activity{
	private Button button;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_internet);
		setTitle("Error!!");
		button = ((Button) findViewById(R.id.internet_close_dialog));
		button.setOnClickListener(new CloseDialogListener(this));
	}
	
	@Override
	public boolean onKeyDown(int key,KeyEvent event){
		boolean ret = true;
		if(key==KeyEvent.KEYCODE_BACK){
			finish();
		}
		
		else{
			ret = super.onKeyDown(key, event);
		}
		return ret;
		
	}
}
