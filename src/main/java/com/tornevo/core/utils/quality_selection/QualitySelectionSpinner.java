package com.tornevo.core.utils.quality_selection;

public class QualitySelectionSpinner {
}
