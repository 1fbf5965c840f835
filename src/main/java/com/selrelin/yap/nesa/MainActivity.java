/*
 * Shows the code editor screen through data binding and gives it a CodeModel built from a sample
 * string and "html". It also shows a toast with the editor's full text on each text change.
 */
package com.selrelin.yap.nesa;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.selrelin.yap.nesa.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CodeModel codeModel = new CodeModel( "<html>111111111111111111","html");
    ActivityMainBinding activityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    activityMainBinding.setVariable(BR.viewModel, codeModel);
    // Needed so the binding observes the model's LiveData and updates the editor when it changes.
    activityMainBinding.setLifecycleOwner(this);

    activityMainBinding.editor.setOnTextChange(code->{
      Toast.makeText(this,activityMainBinding.editor.getText(),Toast.LENGTH_LONG).show();
    });
  }
}
