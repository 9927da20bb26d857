package app.base;

import androidx.fragment.app.Fragment;

/**
 * Base class for the fragments of the app.
 */

public class BaseFragment extends Fragment {
}
