package com.selrelin.yap.nesa;

import android.arch.lifecycle.MutableLiveData;

/**
 * The editor's content and its language, observed by the layout through data binding.
 */
public class CodeModel {
  public final MutableLiveData<String> code = new MutableLiveData<>();
  public final MutableLiveData<String> lang = new MutableLiveData<>();

  public CodeModel(String code, String lang) {
    this.code.setValue(code);
    this.lang.setValue(lang);
  }
}
