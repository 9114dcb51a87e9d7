/*
 * Works entirely on MainActivity state: the static prefs and editor hold the language pair, and
 * the activity's view fields show it. The order is fixed: read the old first-language values,
 * stage the exchange in the editor, commit, and only then read the preferences back, so every
 * later getString or getInt sees the swapped pair. The two switches then pick each side's arrow
 * drawables and enabled states from that side's flag id, and use the stored name when one flag id
 * is shared by several languages.
 */
package braverix.travel.language.translator;

import android.view.View;

/**
 * Click handler that exchanges the source and target languages. It swaps the six preference keys,
 * swaps the two text boxes, toggles the swap icon, and then recomputes which arrow buttons each
 * side enables.
 */
final class SwapLanguagesListener implements View.OnClickListener {
    private MainActivity activity;

    SwapLanguagesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v){
        // Everything sits in one try: any exception is printed and the rest is skipped, so a
        // failure after commit() leaves the swapped preferences stored while views not yet updated
        // keep showing the old pair.
        try {
            String str_lan1, str_code1;
            int lan1_img;
            // The old first-language values must be held in locals, because once committed, lan1,
            // lan1code and lan1flag hold the second language's values and the originals are gone.
            str_lan1 = MainActivity.prefs.getString("lan1", "English");
            str_code1 = MainActivity.prefs.getString("lan1code", "en");
            // The defaults used here match every later read of the same key (lan1flag 2130837703,
            // lan2flag 2130837646), so an unset key gives the same id everywhere and a swap of
            // unset keys writes the two defaults crosswise.
            lan1_img = MainActivity.prefs.getInt("lan1flag", 2130837703);
            // Reads of lan2, lan2code and lan2flag come from prefs, where staged editor changes
            // are not visible until commit(), so they still return the old second language.
            // Example: English/en first and Hindi/hi second become Hindi/hi first and English/en
            // second.
            MainActivity.editor.putString("lan1", MainActivity.prefs.getString("lan2", "Hindi"));
            MainActivity.editor.putString("lan1code", MainActivity.prefs.getString("lan2code", "hi"));
            MainActivity.editor.putString("lan2", str_lan1);
            MainActivity.editor.putString("lan2code", str_code1);
            MainActivity.editor.putInt("lan1flag", MainActivity.prefs.getInt("lan2flag", 2130837646));
            MainActivity.editor.putInt("lan2flag", lan1_img);
            // commit() writes synchronously and its boolean result is ignored; the view updates
            // below depend on it having run, since they read prefs rather than the locals.
            MainActivity.editor.commit();
            activity.sourceLanguageView.setText(MainActivity.prefs.getString("lan1", "English"));
            activity.targetLanguageView.setText(MainActivity.prefs.getString("lan2", "Hindi"));
            // str_lan1 is reused as a temporary to exchange the two text boxes: input gets the
            // output text and output gets the old input text.
            str_lan1 = activity.inputText.getText().toString();
            activity.inputText.setText(activity.outputText.getText().toString());
            activity.outputText.setText(str_lan1);
            // Flag and badge on each side get the same drawable id, read back after the commit, so
            // the source side now shows the former target flag.
            activity.sourceFlag.setBackgroundResource(MainActivity.prefs.getInt("lan1flag", 2130837703));
            activity.targetFlag.setBackgroundResource(MainActivity.prefs.getInt("lan2flag", 2130837646));
            activity.sourceFlagBadge.setBackgroundResource(MainActivity.prefs.getInt("lan1flag", 2130837703));
            activity.targetFlagBadge.setBackgroundResource(MainActivity.prefs.getInt("lan2flag", 2130837646));
            // The icon alternates on every swap by the parity of swapCount, and the counter
            // advances each time. If the int wraps to a negative value, odd numbers give -1 here,
            // which still takes the else branch, so the alternation holds.
            if(activity.swapCount % 2 == 0)
            {
                activity.swapIcon.setBackgroundResource(2130837520);
            }
            else
            {
                activity.swapIcon.setBackgroundResource(2130837559);
            }
            activity.swapCount = activity.swapCount + 1;
            // Source arrows: the case groups map a flag id to one of four states for
            // prevSourceButton and nextSourceButton. The first group enables only prev, the second
            // disables both, the third enables only next, and the default enables both.
            switch (MainActivity.prefs.getInt("lan1flag", 2130837703)) {
                case 2130837573:
                case 2130837574:
                case 2130837579:
                case 2130837620:
                case 2130837623:
                case 2130837633:
                case 2130837635:
                case 2130837655:
                case 2130837667:
                case 2130837692:
                case 2130837694:
                case 2130837705:
                case 2130837708:
                    // Drawable ids stay tied to states throughout: 2130837581 goes with an enabled
                    // prev, 2130837547 with a disabled prev, 2130837663 with an enabled next and
                    // 2130837546 with a disabled next.
                    activity.prevSourceButton.setBackgroundResource(2130837581);
                    activity.nextSourceButton.setBackgroundResource(2130837546);
                    activity.nextSourceButton.setEnabled(false);
                    activity.prevSourceButton.setEnabled(true);
                    break;
                case 2130837575:
                case 2130837576:
                case 2130837577:
                case 2130837586:
                case 2130837625:
                case 2130837630:
                case 2130837648:
                case 2130837649:
                case 2130837650:
                case 2130837657:
                case 2130837659:
                case 2130837661:
                case 2130837666:
                case 2130837668:
                case 2130837669:
                case 2130837686:
                    activity.prevSourceButton.setBackgroundResource(2130837547);
                    activity.nextSourceButton.setBackgroundResource(2130837546);
                    activity.prevSourceButton.setEnabled(false);
                    activity.nextSourceButton.setEnabled(false);
                    break;
                case 2130837582:
                case 2130837660:
                case 2130837701:
                case 2130837702:
                    activity.prevSourceButton.setBackgroundResource(2130837547);
                    activity.nextSourceButton.setBackgroundResource(2130837663);
                    activity.prevSourceButton.setEnabled(false);
                    activity.nextSourceButton.setEnabled(true);
                    break;
                // In languageselect this id appears at five positions of flagResIds, so the flag
                // cannot tell the language apart and the stored lan1 name decides: Tamil, Telugu,
                // Kannada or Gujarati disable both arrows, and any other name, such as the default
                // English, enables only prev.
                case 2130837646:
                    if (!MainActivity.prefs.getString("lan1", "English").equals("Tamil") && !MainActivity.prefs.getString("lan1", "English").equals("Telugu") && !MainActivity.prefs.getString("lan1", "English").equals("Kannada") && !MainActivity.prefs.getString("lan1", "English").equals("Gujarati")) {
                        activity.prevSourceButton.setBackgroundResource(2130837581);
                        activity.nextSourceButton.setBackgroundResource(2130837546);
                        activity.nextSourceButton.setEnabled(false);
                        activity.prevSourceButton.setEnabled(true);
                    } else {
                        activity.prevSourceButton.setBackgroundResource(2130837547);
                        activity.nextSourceButton.setBackgroundResource(2130837546);
                        activity.prevSourceButton.setEnabled(false);
                        activity.nextSourceButton.setEnabled(false);
                    }
                    break;
                // This id is also shared by several entries, so the name decides three ways:
                // Galician or Basque disable both arrows, Catalan or Spanish enable only prev, and
                // any other name matches neither branch, so the source arrows keep whatever state
                // they had before this click.
                case 2130837689:
                    if (!MainActivity.prefs.getString("lan1", "English").equals("Galician") && !MainActivity.prefs.getString("lan1", "English").equals("Basque")) {
                        if (MainActivity.prefs.getString("lan1", "English").equals("Catalan") || MainActivity.prefs.getString("lan1", "English").equals("Spanish")) {
                            activity.prevSourceButton.setBackgroundResource(2130837581);
                            activity.nextSourceButton.setBackgroundResource(2130837546);
                            activity.nextSourceButton.setEnabled(false);
                            activity.prevSourceButton.setEnabled(true);
                        }
                    } else {
                        activity.prevSourceButton.setBackgroundResource(2130837547);
                        activity.nextSourceButton.setBackgroundResource(2130837546);
                        activity.prevSourceButton.setEnabled(false);
                        activity.nextSourceButton.setEnabled(false);
                    }
                    break;
                // Only the name Afrikaans enables prev alone; every other name carrying this flag
                // id disables both source arrows.
                case 2130837687:
                    if (MainActivity.prefs.getString("lan1", "English").equals("Afrikaans")) {
                        activity.prevSourceButton.setBackgroundResource(2130837581);
                        activity.nextSourceButton.setBackgroundResource(2130837546);
                        activity.nextSourceButton.setEnabled(false);
                        activity.prevSourceButton.setEnabled(true);
                    } else {
                        activity.prevSourceButton.setBackgroundResource(2130837547);
                        activity.nextSourceButton.setBackgroundResource(2130837546);
                        activity.prevSourceButton.setEnabled(false);
                        activity.nextSourceButton.setEnabled(false);
                    }
                    break;
                // Any flag id not listed above lands here and enables both arrows, so a newly
                // added flag id gets this state unless it is added to a case list.
                default:
                    activity.prevSourceButton.setBackgroundResource(2130837581);
                    activity.nextSourceButton.setBackgroundResource(2130837663);
                    activity.prevSourceButton.setEnabled(true);
                    activity.nextSourceButton.setEnabled(true);
                    break;
            }
            // Target arrows use the same id groups and name checks, with the buttons mirrored:
            // nextTargetButton takes the role and drawables that prevSourceButton has above, and
            // prevTargetButton those of nextSourceButton. Both case lists must change together, or
            // the two sides disagree for the same language.
            switch (MainActivity.prefs.getInt("lan2flag", 2130837646)) {
                case 2130837573:
                case 2130837574:
                case 2130837579:
                case 2130837620:
                case 2130837623:
                case 2130837633:
                case 2130837635:
                case 2130837655:
                case 2130837667:
                case 2130837692:
                case 2130837694:
                case 2130837705:
                case 2130837708:
                    activity.nextTargetButton.setBackgroundResource(2130837581);
                    activity.prevTargetButton.setBackgroundResource(2130837546);
                    activity.prevTargetButton.setEnabled(false);
                    activity.nextTargetButton.setEnabled(true);
                    break;
                case 2130837575:
                case 2130837576:
                case 2130837577:
                case 2130837586:
                case 2130837625:
                case 2130837630:
                case 2130837648:
                case 2130837649:
                case 2130837650:
                case 2130837657:
                case 2130837659:
                case 2130837661:
                case 2130837666:
                case 2130837668:
                case 2130837669:
                case 2130837686:
                    activity.nextTargetButton.setBackgroundResource(2130837547);
                    activity.prevTargetButton.setBackgroundResource(2130837546);
                    activity.nextTargetButton.setEnabled(false);
                    activity.prevTargetButton.setEnabled(false);
                    break;
                case 2130837582:
                case 2130837660:
                case 2130837701:
                case 2130837702:
                    activity.nextTargetButton.setBackgroundResource(2130837547);
                    activity.prevTargetButton.setBackgroundResource(2130837663);
                    activity.nextTargetButton.setEnabled(false);
                    activity.prevTargetButton.setEnabled(true);
                    break;
                case 2130837646:
                    // Names are checked against lan2 with the default Hindi instead of English;
                    // Hindi is none of the four excluded names, so an unset key enables
                    // nextTargetButton alone.
                    if (!MainActivity.prefs.getString("lan2", "Hindi").equals("Tamil") && !MainActivity.prefs.getString("lan2", "Hindi").equals("Telugu") && !MainActivity.prefs.getString("lan2", "Hindi").equals("Kannada") && !MainActivity.prefs.getString("lan2", "Hindi").equals("Gujarati")) {
                        activity.nextTargetButton.setBackgroundResource(2130837581);
                        activity.prevTargetButton.setBackgroundResource(2130837546);
                        activity.nextTargetButton.setEnabled(true);
                        activity.prevTargetButton.setEnabled(false);
                    } else {
                        activity.nextTargetButton.setBackgroundResource(2130837547);
                        activity.prevTargetButton.setBackgroundResource(2130837546);
                        activity.nextTargetButton.setEnabled(false);
                        activity.prevTargetButton.setEnabled(false);
                    }
                    break;
                case 2130837689:
                    if (!MainActivity.prefs.getString("lan2", "Hindi").equals("Galician") && !MainActivity.prefs.getString("lan2", "Hindi").equals("Basque")) {
                        // As on the source side, a lan2 name that is none of Galician, Basque,
                        // Catalan or Spanish leaves both target arrows unchanged.
                        if (MainActivity.prefs.getString("lan2", "Hindi").equals("Catalan") || MainActivity.prefs.getString("lan2", "Hindi").equals("Spanish")) {
                            activity.nextTargetButton.setBackgroundResource(2130837581);
                            activity.prevTargetButton.setBackgroundResource(2130837546);
                            activity.prevTargetButton.setEnabled(false);
                            activity.nextTargetButton.setEnabled(true);
                        }
                    } else {
                        activity.nextTargetButton.setBackgroundResource(2130837547);
                        activity.prevTargetButton.setBackgroundResource(2130837546);
                        activity.nextTargetButton.setEnabled(false);
                        activity.prevTargetButton.setEnabled(false);
                    }
                    break;
                case 2130837687:
                    if (MainActivity.prefs.getString("lan2", "Hindi").equals("Afrikaans")) {
                        activity.nextTargetButton.setBackgroundResource(2130837581);
                        activity.prevTargetButton.setBackgroundResource(2130837546);
                        activity.prevTargetButton.setEnabled(false);
                        activity.nextTargetButton.setEnabled(true);
                    } else {
                        activity.nextTargetButton.setBackgroundResource(2130837547);
                        activity.prevTargetButton.setBackgroundResource(2130837546);
                        activity.nextTargetButton.setEnabled(false);
                        activity.prevTargetButton.setEnabled(false);
                    }
                    break;
                default:
                    activity.nextTargetButton.setBackgroundResource(2130837581);
                    activity.prevTargetButton.setBackgroundResource(2130837663);
                    activity.nextTargetButton.setEnabled(true);
                    activity.prevTargetButton.setEnabled(true);
                    break;
            }
        }
        catch(Exception e){e.printStackTrace();}

    }
}
