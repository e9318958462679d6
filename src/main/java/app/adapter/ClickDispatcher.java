/*
 * Routes clicks from many screens through one listener, whose caseId picks the branch to run.
 * Cases 0 to 27 each cast target and item to the types that branch expects, and any other caseId
 * goes to the default branch. Most branches build an explicit Intent with extras and start an
 * activity from the target's activity or context. Others dismiss dialogs, write Gson JSON into
 * SharedPreferences, launch permission or camera requests, or call into fragments, activities and
 * view models. All three fields are final and set once, so one instance performs the same action
 * with the same objects on every click.
 */
package app.adapter;

import android.widget.Toast;

import com.bharticoncept.R;

/**
 * Shared click listener: {@code caseId} selects the handler, {@code target} and {@code item}
 * are the objects that handler works on.
 */
public final class ClickDispatcher implements android.view.View.OnClickListener {
    /**
     * Branch selector for onClick. Values 0 to 27 have their own case, and any other value falls
     * to default, which expects a MessagesListAdapter. A caseId paired with objects of the wrong
     * types fails with ClassCastException on the first click, not when the listener is built.
     */
    public final int caseId;
    /**
     * The object a branch acts through, usually an adapter, fragment or view holder. In cases 18,
     * 21, 22, 26 and 27 it is instead a dialog, a TestTitleModel, a bottom sheet or a Snackbar.
     */
    public final Object target;
    /**
     * The per-click data for the branch, usually a model. In cases 17 and 27 it is a bottom sheet
     * or a listener, and in cases 18, 21, 22 and 26 it holds the fragment.
     */
    public final Object item;

    /**
     * The arguments come in the order target, item, caseId, which differs from the field order.
     * Callers must pass the selector last.
     */
    public ClickDispatcher(Object target, Object item, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View v) {
        // Each case reads its two objects through fresh casts. Adding a case means choosing an
        // unused number and matching the types the constructor's caller supplies.
        switch (this.caseId) {
            case 0: {
                // Case 0 turns a slider model's typeflag into a destination screen. SliderAdapter
                // supplies both the launching activity and the isStudyPass flag.
                SliderAdapter f0 = (SliderAdapter) target;
                com.tornevo.core.model.SliderModel m0 = (com.tornevo.core.model.SliderModel) item;
                java.util.Objects.requireNonNull(f0);
                app.logging.Logger.debug("onClick: slider clicked \n" + m0.getTypeflag());
                // An empty typeflag ends the click with no action. A non-empty value that is not
                // an integer makes Integer.parseInt throw NumberFormatException.
                if (!app.util.AppUtils.isNullOrEmpty(m0.getTypeflag())) {
                    // The flag is parsed again before each comparison. Values 1 to 7, 10, 11 and
                    // 20 are tested, and any other integer, such as 8 or 12, reaches the end of
                    // the chain without opening anything.
                    if (Integer.parseInt(m0.getTypeflag()) == 1) {
                        android.content.Intent i = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.SliderCourseActivity.class);
                        i.putExtra("type", m0.getTypeflag());
                        i.putExtra("id", m0.getItemid());
                        i.putExtra("url", m0.getUrl());
                        i.putExtra("is_notification", false);
                        // Only type 1 forwards the adapter's isStudyPass value. Its
                        // is_notification extra is always false because the screen is opened from
                        // the slider.
                        i.putExtra("isStudyPass", f0.isStudyPass);
                        f0.activity.startActivity(i);
                    } else {
                        // Type 2 opens the test series screen with the same type and id extras as
                        // type 1, but sends no url or isStudyPass extra.
                        if (Integer.parseInt(m0.getTypeflag()) == 2) {
                            android.content.Intent i2 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.SliderTestSeriesActivity.class);
                            i2.putExtra("type", m0.getTypeflag());
                            i2.putExtra("id", m0.getItemid());
                            i2.putExtra("is_notification", false);
                            f0.activity.startActivity(i2);
                        } else {
                            if (Integer.parseInt(m0.getTypeflag()) == 3) {
                                // Type 3 passes the slider's title and url, and sets is_slider
                                // true so the player can tell it was opened from here.
                                android.content.Intent i3 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.YoutubePlayerActivity.class);
                                i3.putExtra("title", m0.getTitle());
                                i3.putExtra("url", m0.getUrl());
                                i3.putExtra("is_notification", false);
                                i3.putExtra("is_slider", true);
                                f0.activity.startActivity(i3);
                            } else {
                                if (Integer.parseInt(m0.getTypeflag()) == 4) {
                                    // Type 4 opens the course list with no extras, so nothing from
                                    // the slider model reaches that screen.
                                    android.content.Intent i4 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.CourseActivity.class);
                                    f0.activity.startActivity(i4);
                                } else {
                                    if (Integer.parseInt(m0.getTypeflag()) == 5) {
                                        // Type 5 opens a web view on the slider's url.
                                        android.content.Intent i5 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.WebViewActivity.class);
                                        i5.putExtra("url", m0.getUrl());
                                        i5.putExtra("is_notification", false);
                                        f0.activity.startActivity(i5);
                                    } else {
                                        if (Integer.parseInt(m0.getTypeflag()) == 6) {
                                            // Type 6 reads every extra from getSpecialClass(),
                                            // which is called once per extra and must be non-null
                                            // for this type. The whole special-class object also
                                            // goes in as mainModel, and both it and
                                            // getSpecialCourse() must be storable as Intent
                                            // extras.
                                            android.content.Intent i6 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.ExoLiveActivity.class);
                                            i6.putExtra("url", m0.getSpecialClass().getFileLink());
                                            i6.putExtra("isPremiere", m0.getSpecialClass().getIsPremiere());
                                            i6.putExtra("chatID", m0.getSpecialClass().getRecordingSchedule());
                                            i6.putExtra("title", m0.getSpecialClass().getTitle());
                                            i6.putExtra("image", m0.getSpecialClass().getThumbnail());
                                            i6.putExtra("courseID", m0.getSpecialClass().getCourseId());
                                            i6.putExtra("liveCourseID", m0.getSpecialClass().getVideoId());
                                            i6.putExtra("isVideoSeekable", m0.getSpecialClass().getLiveRewindEnable());
                                            i6.putExtra("ytFlag", m0.getSpecialClass().getYtFlag());
                                            i6.putExtra("specialClass", true);
                                            // Quality selection is switched off and specialClass
                                            // is set true for every live class opened from a
                                            // slider.
                                            i6.putExtra("qualitySelectionEnabled", false);
                                            i6.putExtra("live_quiz_id", m0.getSpecialClass().getLiveQuizId());
                                            i6.putExtra("specialCourseModel", m0.getSpecialClass().getSpecialCourse());
                                            i6.putExtra("mainModel", m0.getSpecialClass());
                                            f0.activity.startActivity(i6);
                                        } else {
                                            if (Integer.parseInt(m0.getTypeflag()) == 7) {
                                                // Type 7 opens the folder course detail with only
                                                // the slider's item id.
                                                android.content.Intent i7 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.FolderNewCourseDetailActivity.class);
                                                i7.putExtra("id", m0.getItemid());
                                                f0.activity.startActivity(i7);
                                            } else {
                                                if (Integer.parseInt(m0.getTypeflag()) == 10) {
                                                    // Type 10 opens study material with no extras,
                                                    // unlike type 20 below, which sets book flags on the
                                                    // same activity.
                                                    android.content.Intent i8 = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.StudyMaterialActivity.class);
                                                    f0.activity.startActivity(i8);
                                                } else {
                                                    if (Integer.parseInt(m0.getTypeflag()) == 11) {
                                                        java.util.Objects.requireNonNull(f0.activity);
                                                        app.logging.Logger.debug("moveToSpecialClass");
                                                    } else {
                                                        if (Integer.parseInt(m0.getTypeflag()) == 20) {
                                                            android.content.Intent i9;
                                                            // For type 20, item id "0" selects the book-only
                                                            // study material view. Any other id opens the store
                                                            // at that id, so "15" starts StoreActivity with id
                                                            // "15" and is_notification false.
                                                            if ("0".equals(m0.getItemid())) {
                                                                android.content.Intent cat = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.StudyMaterialActivity.class);
                                                                cat.putExtra("isBook", false);
                                                                cat.putExtra("categorizedBook", false);
                                                                cat.putExtra("onlyBook", true);
                                                                i9 = cat;
                                                            } else {
                                                                android.content.Intent k = new android.content.Intent((android.content.Context) f0.activity, com.tornevo.core.activity.StoreActivity.class);
                                                                k.putExtra("id", m0.getItemid());
                                                                k.putExtra("is_notification", false);
                                                                i9 = k;
                                                            }
                                                            // Both type 20 routes share this single
                                                            // startActivity call.
                                                            f0.activity.startActivity(i9);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                // Case 1 opens the courses list for one offline center and passes only the
                // center's name.
                OfflineCenterAdapter f1 = (OfflineCenterAdapter) target;
                com.tornevo.core.model.OfflineCenterModel m1 = (com.tornevo.core.model.OfflineCenterModel) item;
                java.util.Objects.requireNonNull(f1);
                android.content.Intent i10 = new android.content.Intent((android.content.Context) f1.activity, com.tornevo.core.activity.OfflineCenterCoursesActivity.class);
                i10.putExtra("centerName", m1.getOfflineCenter());
                f1.activity.startActivity(i10);
                break;
            }
            case 2: {
                // Case 2 records the chosen offline course, then shows its detail either as a
                // separate screen or as a fragment inside the current activity.
                adapter.OfflineCenterCourseFragment f2 = (adapter.OfflineCenterCourseFragment) target;
                com.tornevo.core.model.OfflineCenterCourseModel m2 = (com.tornevo.core.model.OfflineCenterCourseModel) item;
                java.util.Objects.requireNonNull(f2);
                app.logging.Logger.debug(m2.toString());
                // The course is handed to the fragment's selector before any navigation, so the
                // detail screen can find it.
                f2.courseSelector.selectCourse(m2);
                {
                    com.tornevo.core.activity.OfflineCenterCoursesActivity a0 = f2.activity;
                    // prepareCourseDetail runs before the remote-config check, so it happens on
                    // both routes.
                    a0.prepareCourseDetail();
                    // When RemoteConfig says to redirect, CourseExploreActivity is started with no
                    // extras and the fragment transaction is skipped.
                    if (app.config.RemoteConfig.isRedirectToVideoCourseDetail()) {
                        android.content.Intent i11 = new android.content.Intent((android.content.Context) a0.activity, com.tornevo.core.activity.CourseExploreActivity.class);
                        a0.activity.startActivity(i11);
                    } else {
                        // A new transaction is begun on every click, stored on the activity, and
                        // used for the following three steps. add() puts the detail fragment above
                        // the current content instead of replacing it.
                        a0.transaction = ((androidx.fragment.app.FragmentManager) a0.fragmentManager).beginTransaction();
                        a0.transaction.add(R.id.offlineCenterFragmentLayout, (androidx.fragment.app.Fragment) a0.courseDetailFragment, "COURSE_DETAIL");
                        // Adding to the back stack under COURSE_DETAIL lets the back button remove
                        // the detail fragment again.
                        a0.transaction.addToBackStack("COURSE_DETAIL");
                        a0.transaction.commit();
                    }
                }
                break;
            }
            case 3: {
                // Case 3 opens a PDF note using the adapter's context. The model's save_flag is
                // passed through unchanged for the viewer.
                PdfNotesAdapter f3 = (PdfNotesAdapter) target;
                com.tornevo.core.model.PDFNotesDynamicListDataModel m3 = (com.tornevo.core.model.PDFNotesDynamicListDataModel) item;
                java.util.Objects.requireNonNull(f3);
                android.content.Intent i12 = new android.content.Intent(f3.context, com.tornevo.core.activity.PdfViewerActivity.class);
                i12.putExtra("title", m3.getTitle());
                i12.putExtra("url", m3.getPdfLink());
                i12.putExtra("save_flag", m3.getSaveFlag());
                f3.context.startActivity(i12);
                break;
            }
            case 4: {
                // Cases 4 to 6 share one AllRecordsAdapter and differ only in record kind. A
                // locked record shows a purchase toast, and an unlocked one opens the quiz, the
                // first PDF or the test.
                app.adapter.AllRecordsAdapter.QuizViewHolder v0 = (app.adapter.AllRecordsAdapter.QuizViewHolder) target;
                com.tornevo.core.model.AllRecordModel m4 = (com.tornevo.core.model.AllRecordModel) item;
                if (v0.adapter.isLocked(m4)) {
                    Toast.makeText(v0.adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    // Opening the quiz is left to the adapter's actionListener, which gets only
                    // the quiz title id.
                    v0.adapter.actionListener.openQuiz(m4.getQuizTitleId());
                }
                break;
            }
            case 5: {
                app.adapter.AllRecordsAdapter.RecordViewHolder v1 = (app.adapter.AllRecordsAdapter.RecordViewHolder) target;
                com.tornevo.core.model.AllRecordModel m5 = (com.tornevo.core.model.AllRecordModel) item;
                if (v1.adapter.isLocked(m5)) {
                    Toast.makeText(v1.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    // openFirstPdf is static and takes the adapter and record explicitly.
                    app.adapter.AllRecordsAdapter.openFirstPdf(v1.adapter, m5);
                }
                break;
            }
            case 6: {
                app.adapter.AllRecordsAdapter.TestViewHolder v2 = (app.adapter.AllRecordsAdapter.TestViewHolder) target;
                com.tornevo.core.model.AllRecordModel m6 = (com.tornevo.core.model.AllRecordModel) item;
                if (v2.adapter.isLocked(m6)) {
                    Toast.makeText(v2.adapter.activity, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    // The false argument is passed to openTest for every test opened from this
                    // list.
                    v2.adapter.actionListener.openTest(m6.getQuizTitleId(), false);
                }
                break;
            }
            case 7: {
                // Case 7 assumes the TopicAdapter's listener is a PaidCourseTopicActivity. Any
                // other listener type makes the cast throw ClassCastException.
                app.adapter.TopicAdapter a0 = (app.adapter.TopicAdapter) target;
                com.tornevo.core.model.AllTopicModel m7 = (com.tornevo.core.model.AllTopicModel) item;
                com.tornevo.core.activity.PaidCourseTopicActivity p0 = (com.tornevo.core.activity.PaidCourseTopicActivity) (app.adapter.TopicAdapter.TopicListener) a0.listener;
                java.lang.String tid = m7.getTopicid();
                // topicId is set on the activity before the concepts request. The activity itself
                // is passed as the last argument of getAllConcepts, alongside its own course and
                // subject ids.
                p0.topicId = tid;
                p0.viewModel.getAllConcepts(p0.courseId, p0.subjectId, tid, p0);
                break;
            }
            case 8: {
                // Case 8 opens the study item's demo PDF. No save_flag is sent, unlike cases 3 and
                // 24.
                app.adapter.NoteAdapter.StudyMaterialItemHandler h0 = (app.adapter.NoteAdapter.StudyMaterialItemHandler) target;
                com.tornevo.core.model.StudyModel m8 = (com.tornevo.core.model.StudyModel) item;
                java.util.Objects.requireNonNull(h0);
                android.content.Intent i13 = new android.content.Intent(h0.adapter.context, com.tornevo.core.activity.PdfViewerActivity.class);
                i13.putExtra("title", m8.getTitle());
                i13.putExtra("url", m8.getDemoPdf());
                h0.adapter.context.startActivity(i13);
                break;
            }
            case 9: {
                app.adapter.NoteAdapter.StudyPdfHandler h1 = (app.adapter.NoteAdapter.StudyPdfHandler) target;
                com.tornevo.core.model.StudyModel m9 = (com.tornevo.core.model.StudyModel) item;
                java.util.Objects.requireNonNull(h1);
                // Case 9 acts only when freeStatus parses to something other than 1, for example
                // "0". A free item ("1") does nothing here, and a non-numeric status throws
                // NumberFormatException.
                if (Integer.parseInt(m9.getFreeStatus()) != 1) {
                    android.content.Context ctx = h1.adapter.context;
                    // Paid material opens only when the adapter's context is a
                    // StudyMaterialActivity. In any other context the click is ignored, and the
                    // item id must parse as an int.
                    if (ctx instanceof com.tornevo.core.activity.StudyMaterialActivity) {
                        com.tornevo.core.activity.StudyMaterialActivity sa = (com.tornevo.core.activity.StudyMaterialActivity) ctx;
                        sa.openPaidMaterial(Integer.parseInt(m9.getId()), m9.getTitle(), m9);
                    }
                }
                break;
            }
            case 10: {
                // Case 10 hands the quick-link model to the adapter's listener, which must be a
                // QuickLinksActivity or the cast throws.
                app.adapter.QuickLinkAdapter a1 = (app.adapter.QuickLinkAdapter) target;
                com.tornevo.core.model.QuickLinkDataModel m10 = (com.tornevo.core.model.QuickLinkDataModel) item;
                ((com.tornevo.core.activity.QuickLinksActivity) a1.listener).openQuickLink(m10);
                break;
            }
            case 11: {
                QuizSolutionsAdapter h2 = (QuizSolutionsAdapter) target;
                com.tornevo.core.model.QuizQuestionsModel m11 = (com.tornevo.core.model.QuizQuestionsModel) item;
                java.util.Objects.requireNonNull(h2);
                // Case 11 plays the question's solution video. The CustomExoPlayerBundle is given
                // an empty title, whereas case 13 passes the test title.
                android.content.Intent i14 = new android.content.Intent(h2.activity, com.tornevo.core.activity.CustomExoPlayerActivity.class);
                java.lang.String url = m11.getSolutionVideo();
                com.tornevo.core.model.CustomExoPlayerBundle b = new com.tornevo.core.model.CustomExoPlayerBundle(url, "");
                i14.putExtra("model", b);
                h2.activity.startActivity(i14);
                break;
            }
            case 12: {
                CategoryAdapter f4 = (CategoryAdapter) target;
                com.tornevo.core.model.StudyMaterialUniqueCategoryData s0 = (com.tornevo.core.model.StudyMaterialUniqueCategoryData) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f4, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s0, "$single");
                f4.openCategory(s0);
                break;
            }
            case 13: {
                TestTitleAdapter a2 = (TestTitleAdapter) target;
                com.tornevo.core.model.TestTitleModel m13 = (com.tornevo.core.model.TestTitleModel) item;
                java.util.Objects.requireNonNull(a2);
                // Case 13 plays a test's solution video in the same player, with a bundle built
                // from the video url and the test title.
                android.content.Intent i15 = new android.content.Intent(a2.context, com.tornevo.core.activity.CustomExoPlayerActivity.class);
                java.lang.String url2 = m13.getTestSolutionsVideo();
                java.lang.String title = m13.getTitle();
                com.tornevo.core.model.CustomExoPlayerBundle b2 = new com.tornevo.core.model.CustomExoPlayerBundle(url2, title);
                i15.putExtra("model", b2);
                a2.context.startActivity(i15);
                break;
            }
            case 14: {
                binding.VideoDoubtItemBinding b3 = (binding.VideoDoubtItemBinding) target;
                com.tornevo.core.model.VideoDoubtUserDataModel x = (com.tornevo.core.model.VideoDoubtUserDataModel) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(b3, "$this_apply");
                // Case 14 takes its context from the bound card view, so it needs no adapter or
                // activity reference. The whole doubt model goes into the Intent as userDoubt.
                android.content.Intent i16 = new android.content.Intent(((androidx.cardview.widget.CardView) b3.card).getContext(), com.tornevo.core.activity.VideoDoubtPlayerActivity.class);
                i16.putExtra("userDoubt", x);
                ((androidx.cardview.widget.CardView) b3.card).getContext().startActivity(i16);
                break;
            }
            case 15: {
                app.adapter.FreeClassAdapter a3 = (app.adapter.FreeClassAdapter) target;
                com.tornevo.core.model.FreeClassModel m14 = (com.tornevo.core.model.FreeClassModel) item;
                java.util.Objects.requireNonNull(a3);
                // Case 15 opens a free class PDF from the adapter's context.
                android.content.Intent i17 = new android.content.Intent(a3.context, com.tornevo.core.activity.PdfViewerActivity.class);
                i17.putExtra("url", m14.getPdf_link());
                i17.putExtra("title", m14.getTitle());
                i17.putExtra("save_flag", m14.getPdf_link());
                a3.context.startActivity(i17);
                break;
            }
            case 16: {
                // Case 16 serialises the course with Gson under COURSE_INSTALLMENT_MODEL, then
                // opens the installment screen. apply() updates the in-memory preferences at once
                // and writes to disk later.
                app.fragments.CourseDetailFragment4 f6 = (app.fragments.CourseDetailFragment4) target;
                com.tornevo.core.model.CourseModel m15 = (com.tornevo.core.model.CourseModel) item;
                f6.preferences6.edit().putString("COURSE_INSTALLMENT_MODEL", new com.google.gson.Gson().toJson(m15)).apply();
                androidx.fragment.app.FragmentActivity host = f6.hostActivity;
                android.content.Intent i18 = new android.content.Intent(host, com.tornevo.core.activity.CourseInstallmentActivity.class);
                // The host activity is used only to build the Intent. The fragment's own
                // startActivity launches it.
                f6.startActivity(i18);
                break;
            }
            case 17: {
                // Case 17 marks that a book was chosen (bookSelected = 1), closes the bottom
                // sheet, and then shows the book order fragment.
                app.fragments.CourseDetailFragment4 f7 = (app.fragments.CourseDetailFragment4) target;
                com.google.android.material.bottomsheet.BottomSheetDialog d = (com.google.android.material.bottomsheet.BottomSheetDialog) item;
                f7.bookSelected = 1;
                d.dismiss();
                f7.showBookOrderFragment();
                break;
            }
            case 18: {
                // Case 18 closes the dialog, then either asks for camera permission or starts a
                // photo capture into a new file. Without permission the click only launches the
                // request, and no capture starts until a later click.
                android.app.Dialog d2 = (android.app.Dialog) target;
                app.fragments.DoubtDetailFragment f8 = (app.fragments.DoubtDetailFragment) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d2, "$dialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f8, "this$0");
                d2.dismiss();
                if (!app.util.AppUtils.hasCameraPermission(f8.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<java.lang.String> req = f8.requestPermissionLauncher;
                    // An unset launcher throws UninitializedPropertyAccessException naming
                    // cameraPermission, before the permission string is launched.
                    if (req == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    req.launch("android.permission.CAMERA");
                } else {
                    android.content.Intent i19 = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
                    // The capture Intent goes ahead only if some installed app resolves
                    // IMAGE_CAPTURE. Otherwise nothing happens after the dialog closes.
                    if (i19.resolveActivity(f8.context.getPackageManager()) != null) {
                        java.io.File file2 = null;
                        try {
                            // An IOException while creating the file is swallowed and leaves file2
                            // null, which skips the capture silently.
                            file2 = app.util.AppUtils.createImageFile(f8.context);
                        } catch (java.io.IOException ignored) {
                        }
                        if (file2 != null) {
                            java.lang.String path = file2.getAbsolutePath();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(path, "it.absolutePath");
                            // The file's absolute path is stored through setAudioPath before the
                            // camera starts.
                            f8.setAudioPath(path);
                            // The FileProvider authority is the application package name plus
                            // ".provider". It must match a provider declared for the app, or
                            // getUriForFile throws IllegalArgumentException.
                            android.net.Uri uri = androidx.core.content.FileProvider.getUriForFile(f8.context, f8.context.getApplicationContext().getPackageName() + ".provider", file2);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(\n         \u2026                        )");
                            androidx.activity.result.ActivityResultLauncher<android.net.Uri> takePic = f8.cameraLauncher;
                            if (takePic == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                            // The camera launcher receives the content Uri as the place to write
                            // the photo.
                            takePic.launch(uri);
                        }
                    }
                }
                break;
            }
            case 19: {
                // Case 19 closes the upsell dialog if it is showing, saves the selected upsell
                // items, and opens the payment sheet for the course.
                app.fragments.FolderCourseDetailFragment f9 = (app.fragments.FolderCourseDetailFragment) target;
                com.tornevo.core.model.CourseModel courseModel0 = (com.tornevo.core.model.CourseModel) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f9, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel0, "$courseModel");
                {
                    android.app.Dialog upsell = f9.upSellDialog;
                    // upSellDialog is read twice, and each read throws if the property was never
                    // set, even when no dialog is showing.
                    if (upsell == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    if (upsell.isShowing()) {
                        android.app.Dialog dismiss = f9.upSellDialog;
                        if (dismiss == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                            throw null;
                        }
                        dismiss.dismiss();
                    }
                }
                {
                    android.content.SharedPreferences.Editor edit = f9.preferences.edit();
                    com.google.gson.Gson json = new com.google.gson.Gson();
                    // The selected items map is serialised with Gson under COURSE_UPSELL_ITEMS
                    // before showPaymentSheet runs. An unset map throws before anything is
                    // written.
                    android.util.ArrayMap items = f9.upSellSelectedItems;
                    if (items == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                        throw null;
                    }
                    edit.putString("COURSE_UPSELL_ITEMS", json.toJson(items)).apply();
                }
                f9.showPaymentSheet(courseModel0);
                break;
            }
            case 20: {
                // Case 20 closes the popup first, so it closes even when the flag maps to no
                // screen.
                app.fragments.OverViewFragment f10 = (app.fragments.OverViewFragment) target;
                com.tornevo.core.model.PopUpModel m16 = (com.tornevo.core.model.PopUpModel) item;
                f10.popUpDialog.dismiss();
                // The flag is parsed once and must be numeric, or NumberFormatException is thrown
                // after the popup has closed. Flags 1 to 4 open the same screens as slider types 1
                // to 4, and any other number does nothing.
                switch (Integer.parseInt(m16.getTypeFlag())) {
                    case 1: {
                        androidx.fragment.app.FragmentActivity host2 = f10.hostActivity;
                        android.content.Intent i20 = new android.content.Intent(host2, com.tornevo.core.activity.SliderCourseActivity.class);
                        i20.putExtra("type", m16.getTypeFlag());
                        i20.putExtra("id", m16.getId());
                        i20.putExtra("url", m16.getUrl());
                        i20.putExtra("is_notification", false);
                        // Here the fragment's startActivity is used, with hostActivity only as the
                        // Intent's context. The slider branch launches from the adapter's activity
                        // instead.
                        f10.startActivity(i20);
                        break;
                    }
                    case 2: {
                        androidx.fragment.app.FragmentActivity host3 = f10.hostActivity;
                        android.content.Intent i21 = new android.content.Intent(host3, com.tornevo.core.activity.SliderTestSeriesActivity.class);
                        i21.putExtra("type", m16.getTypeFlag());
                        i21.putExtra("id", m16.getId());
                        i21.putExtra("is_notification", false);
                        f10.startActivity(i21);
                        break;
                    }
                    case 3: {
                        androidx.fragment.app.FragmentActivity host4 = f10.hostActivity;
                        android.content.Intent i22 = new android.content.Intent(host4, com.tornevo.core.activity.YoutubePlayerActivity.class);
                        i22.putExtra("title", m16.getTitle());
                        i22.putExtra("url", m16.getUrl());
                        i22.putExtra("is_notification", false);
                        i22.putExtra("is_slider", true);
                        f10.startActivity(i22);
                        break;
                    }
                    case 4: {
                        androidx.fragment.app.FragmentActivity host5 = f10.hostActivity;
                        android.content.Intent i23 = new android.content.Intent(host5, com.tornevo.core.activity.CourseActivity.class);
                        f10.startActivity(i23);
                        break;
                    }
                }
                break;
            }
            case 21: {
                // Cases 21 and 22 share the same logic for the PDF and subjective quiz fragments.
                // In both, target is the test model and item is the fragment.
                com.tornevo.core.model.TestTitleModel t0 = (com.tornevo.core.model.TestTitleModel) target;
                app.fragments.QuizTestPdfFragment f11 = (app.fragments.QuizTestPdfFragment) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t0, "$testTitleModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f11, "this$0");
                // areEqual with "1" also accepts a null showResult, which is treated as not
                // allowed and shows the show_result_error toast.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", t0.getShowResult())) {
                    {
                        com.tornevo.core.viewmodel.TestSeriesViewModel vm = f11.testSeriesViewModel;
                        if (vm == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        }
                        // The test attempt is fetched through the view model with the fragment and
                        // model as arguments. An unset testSeriesViewModel throws instead.
                        vm.getTestAttempt(f11, t0);
                    }
                } else {
                    Toast.makeText(f11.context, f11.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 22: {
                com.tornevo.core.model.TestTitleModel t1 = (com.tornevo.core.model.TestTitleModel) target;
                // Case 22 is the subjective-quiz copy of case 21 and checks the same showResult
                // "1" rule.
                app.fragments.QuizSubjectiveFragment f12 = (app.fragments.QuizSubjectiveFragment) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t1, "$testTitleModel");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f12, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", t1.getShowResult())) {
                    {
                        com.tornevo.core.viewmodel.TestSeriesViewModel vm2 = f12.testSeriesViewModel;
                        if (vm2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        }
                        vm2.getTestAttempt(f12, t1);
                    }
                } else {
                    Toast.makeText(f12.context, f12.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 23: {
                app.fragments.VideoFragment f13 = (app.fragments.VideoFragment) target;
                com.tornevo.core.model.TestTitleModel t2 = (com.tornevo.core.model.TestTitleModel) item;
                // Case 23 passes the test's link and the fragment's context to
                // AppUtils.openTelegram.
                java.util.Objects.requireNonNull(f13);
                app.util.AppUtils.openTelegram(t2.getTelegramLink(), f13.context);
                break;
            }
            case 24: {
                // Case 24 opens the submitted response PDF. The title comes from the view model's
                // currently selected test subjective, not from the result model.
                app.fragments.TestSubjectiveUploadFragment f14 = (app.fragments.TestSubjectiveUploadFragment) target;
                com.tornevo.core.model.TestSubjectiveResultModel m17 = (com.tornevo.core.model.TestSubjectiveResultModel) item;
                java.util.Objects.requireNonNull(f14);
                android.content.Intent i24 = new android.content.Intent(f14.activity, com.tornevo.core.activity.PdfViewerActivity.class);
                i24.putExtra("url", m17.getResponsePdfLink());
                i24.putExtra("title", f14.viewModel.getSelectedTestSubjective().getTitle());
                // save_flag is fixed at "1" for response PDFs, whatever the result model holds.
                i24.putExtra("save_flag", "1");
                f14.activity.startActivity(i24);
                break;
            }
            case 25: {
                // Case 25 records a course purchase notification, then goes on to payment. The
                // order is always save-and-notify first.
                app.fragments.CoursePurchaseFragment f15 = (app.fragments.CoursePurchaseFragment) target;
                com.tornevo.core.model.CourseModel m18 = (com.tornevo.core.model.CourseModel) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f15, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(m18, "$courseModel");
                androidx.fragment.app.FragmentActivity host6 = f15.requireActivity();
                java.lang.String cname = m18.getCourseName();
                // Each of name, id, thumbnail and test series id must be non-null. A null one
                // throws NullPointerException before any purchase record is saved.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cname, "courseModel.courseName");
                java.lang.String cid = m18.getId();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cid, "courseModel.id");
                java.lang.String th = m18.getCourseThumbnail();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(th, "courseModel.courseThumbnail");
                java.lang.String tsid = m18.getTest_series_id();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tsid, "courseModel.test_series_id");
                com.tornevo.core.model.PurchaseNotificationModel p = new com.tornevo.core.model.PurchaseNotificationModel(cname, cid, th, tsid, com.tornevo.core.model.PurchaseType.Course);
                app.util.AppUtils.saveAndNotifyPurchase(host6, p);
                // With an empty plan list, payment starts with plan id "-1". Otherwise the plans
                // are shown so the user can choose one first.
                if (app.util.AppUtils.isListEmpty(m18.getPricingPlans())) {
                    f15.proceedToPayment("-1");
                } else {
                    f15.showPricingPlans();
                }
                break;
            }
            case 26: {
                // Case 26 clears the book choice (bookSelected = 0), the counterpart of case 17's
                // value 1, before showing the payment sheet.
                com.google.android.material.bottomsheet.BottomSheetDialog d2 = (com.google.android.material.bottomsheet.BottomSheetDialog) target;
                app.fragments.CoursePurchaseFragment f16 = (app.fragments.CoursePurchaseFragment) item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(d2, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(f16, "this$0");
                d2.dismiss();
                f16.bookSelected = 0;
                f16.showPaymentSheet();
                break;
            }
            case 27: {
                // Case 27 wraps another listener so a Snackbar action also dismisses the bar. The
                // wrapped listener receives the same clicked view.
                com.google.android.material.snackbar.Snackbar s = (com.google.android.material.snackbar.Snackbar) target;
                android.view.View.OnClickListener l = (android.view.View.OnClickListener) item;
                java.util.Objects.requireNonNull(s);
                l.onClick(v);
                // dismiss the snackbar once its action has run
                s.dismiss();
                break;
            }
            default: {
                // Any caseId other than 0 to 27 lands here, so target must be a
                // MessagesListAdapter and item its Wrapper, or the casts throw. The branch checks
                // only that the adapter is non-null.
                com.stfalcon.chatkit.messages.MessagesListAdapter<?> a4 = (com.stfalcon.chatkit.messages.MessagesListAdapter<?>) target;
                com.stfalcon.chatkit.messages.MessagesListAdapter.Wrapper<?> m19 = (com.stfalcon.chatkit.messages.MessagesListAdapter.Wrapper<?>) item;
                java.util.Objects.requireNonNull(a4);
                // the wrapped message is read but not used
                java.lang.Object ignored = m19.item;
                break;
            }
        }
    }
}
