package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The counselling sessions of the home screens; the screens make it and ask nothing of it yet.
 */
public class CounsellingViewModel extends ViewModel {
}
