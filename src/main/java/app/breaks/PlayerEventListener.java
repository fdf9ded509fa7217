package app.breaks;

import u1d35u2c8.k_2;
import u1d35u2ca.native_;
import u1d54u2cb.switch_;

public interface PlayerEventListener extends k_2.case_, switch_, native_ {}
