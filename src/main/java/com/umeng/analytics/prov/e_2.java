package com.umeng.analytics.prov;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.prov.e.d;
import com.umeng.analytics.prov.e.f;
import com.umeng.analytics.prov.home.AxTool;
import com.umeng.analytics.prov.home.MagicMapService;

/**
 * 开屏状态检查Handler（配置未就绪时每100ms重试一次）
 * 根据d_2.k()读取的广告开关状态做出相应处理：
 * I=-1：配置未就绪，超时后切换到主Activity
 * I=0：开屏关闭，切换到主Activity
 * 其他：尝试展示开屏广告，失败则切换到主Activity
 */
class e_2 extends Handler {

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        if (msg.what != 1) {
            return;
        }

        // 读取广告开关状态
        d_2.I = d_2.k();
        // J is used only for the timeout report and may be null.
        d_2.J = d_2.l();
        d.b("----checkAdKaipingState---------=" + d_2.I);

        // 配置未就绪，继续等待（直到超时）
        if (d_2.I == -1) {
            // 超时后切换到主Activity
            long elapsed = System.currentTimeMillis() - d_2.G;
            // Trace: with G at 1000, a check at 6001 gives 5001, above 5000, and leaves; a check
            // at 5999 reposts. If w is null it returns without reposting, so polling stops and the
            // splash stays.
            if (elapsed > d_2.H) {
                if (d_2.w != null) {
                    // 根据网络状态判断超时原因
                    if (d_2.J != null && !com.umeng.analytics.prov.b.f.a_2.g(d_2.J)) {
                        d_2.b(d_2.J, "ad_server", "overtime_nonet");
                    } else {
                        d_2.b(d_2.J, "ad_server", "overtime_my");
                    }

                    // z and y are cleared, and D released, after switching so that later calls to
                    // d_2.k() and d_2.l() skip the finished splash.
                    d_2.b(d_2.z.getApplicationContext());
                    // z is non-null here because d_2.a set it before posting.
                    d_2.z.startActivity(
                            new Intent(d_2.z, d_2.w));
                    d_2.z.finish();
                    // releaseSplash compares D with z, so it must run before z is nulled.
                    d_2.releaseSplash();
                    d_2.z = null;
                    d_2.y = null;
                    d.b("splash overtime_my -----");
                }
                return;
            } else {
                // Reposting, not looping, keeps the thread free between checks.
                d_2.K.sendEmptyMessageDelayed(1, 100);
            }
            return;
        }

        // I=0：关闭开屏广告，直接切换到主Activity
        if (d_2.I == 0) {
            if (d_2.w != null) {
                // 更新索引
                d_2.f_3 = f.b(d_2.z, f.u, 0);
                d_2.g = f.b(d_2.z, f.v, 0);
                d_2.h = f.b(d_2.z, f.w, 0);
                d_2.i = f.b(d_2.z, f.x, 0);
                d_2.j = f.b(d_2.z, f.y, 0);

                // 上报事件
                d_2.b(d_2.z, "ad_server", "open");
                d_2.b(d_2.z, "ad_setting", String.valueOf(d_2.I));
                d_2.b(d_2.z, "kaiping_setting", String.valueOf(d_2.b));
                d_2.b(d_2.z, "chaping_setting", String.valueOf(d_2.c));
                d_2.b(d_2.z, "banner_setting", String.valueOf(d_2.a));
                d_2.b(d_2.z, "native_setting", String.valueOf(d_2.d_3));
                d_2.b(d_2.z, "floatwin_setting", String.valueOf(d_2.e));
                d_2.b(d_2.z.getApplicationContext());
                d_2.z.startActivity(
                        new Intent(d_2.z, d_2.w));
                d_2.z.finish();
                d_2.releaseSplash();
                d_2.z = null;
                d_2.y = null;
            }
            d.b("splash close -----");
            return;
        }

        // 其他：开启开屏广告
        {
            // 加载上次保存的索引
            d_2.f_3 = f.b(d_2.z, f.u, 0);
            d_2.g = f.b(d_2.z, f.v, 0);
            d_2.h = f.b(d_2.z, f.w, 0);
            d_2.i = f.b(d_2.z, f.x, 0);
            d_2.j = f.b(d_2.z, f.y, 0);

            // 加载各广告类型的最大数
            d_2.k = f.b(d_2.z, f.p, 0);
            d_2.l = f.b(d_2.z, f.q, 0);
            d_2.m = f.b(d_2.z, f.r, 0);
            d_2.n = f.b(d_2.z, f.s, 0);
            d_2.o = f.b(d_2.z, f.t, 0);

            d.b("bn_max---------------------------- = " + d_2.k);
            d.b("kp_max---------------------------- = " + d_2.l);
            d.b("cp_max---------------------------- = " + d_2.m);
            d.b("native_max---------------------------- = " + d_2.n);
            d.b("floatwin_max---------------------------- = " + d_2.o);

            // 修正索引越界
            if (d_2.f_3 < 0 || d_2.f_3 >= d_2.k) {
                d_2.f_3 = 0;
                f.a(d_2.z, f.u, 0);
                f.a(d_2.z, f.z, 0);
            }

            if (d_2.g < 0 || d_2.g >= d_2.l) {
                d_2.g = 0;
                f.a(d_2.z, f.v, 0);
                f.a(d_2.z, f.A, 0);
            }

            if (d_2.h < 0 || d_2.h >= d_2.m) {
                d_2.h = 0;
                f.a(d_2.z, f.w, 0);
                f.a(d_2.z, f.B, 0);
            }

            if (d_2.i < 0 || d_2.i >= d_2.n) {
                d_2.i = 0;
                f.a(d_2.z, f.x, 0);
                f.a(d_2.z, f.C, 0);
            }

            if (d_2.j < 0 || d_2.j >= d_2.o) {
                d_2.j = 0;
                f.a(d_2.z, f.y, 0);
                f.a(d_2.z, f.D, 0);
            }

            // 根据索引获取各广告类型的值
            d_2.a = f.b(d_2.z,
                    f.k + (d_2.f_3 * 2), 0);
            d_2.b = f.b(d_2.z,
                    f.l + (d_2.g * 2), 0);
            d_2.c = f.b(d_2.z,
                    f.m + (d_2.h * 2), 0);
            d_2.d_3 = f.b(d_2.z,
                    f.n + (d_2.i * 2), 0);
            d_2.e = f.b(d_2.z,
                    f.o + (d_2.j * 2), 0);

            // 如果max为0，设置type为0
            if (d_2.k <= 0) {
                d_2.a = 0;
            }
            if (d_2.l <= 0) {
                d_2.b = 0;
            }
            if (d_2.m <= 0) {
                d_2.c = 0;
            }
            if (d_2.n <= 0) {
                d_2.d_3 = 0;
            }
            if (d_2.o <= 0) {
                d_2.e = 0;
            }

            d.b("bn_index---------------------------- = " + d_2.f_3);
            d.b("kp_index---------------------------- = " + d_2.g);
            d.b("cp_index---------------------------- = " + d_2.h);
            d.b("native_index---------------------------- = " + d_2.i);
            d.b("floatwin_index---------------------------- = " + d_2.j);
            d.b("bn_max---------------------------- = " + d_2.k);
            d.b("kp_max---------------------------- = " + d_2.l);
            d.b("cp_max---------------------------- = " + d_2.m);
            d.b("native_max---------------------------- = " + d_2.n);
            d.b("floatwin_max---------------------------- = " + d_2.o);
            d.b("bn_type---------------------------- = " + d_2.a);
            d.b("kp_type---------------------------- = " + d_2.b);
            d.b("cp_type---------------------------- = " + d_2.c);
            d.b("native_type---------------------------- = " + d_2.d_3);
            d.b("floatwin_type---------------------------- = " + d_2.e);

            // 上报事件
            d_2.b(d_2.z, "ad_server", "open");
            d_2.b(d_2.z, "ad_setting", String.valueOf(d_2.I));
            d_2.b(d_2.z, "kaiping_setting", String.valueOf(d_2.b));
            d_2.b(d_2.z, "chaping_setting", String.valueOf(d_2.c));
            d_2.b(d_2.z, "banner_setting", String.valueOf(d_2.a));
            d_2.b(d_2.z, "native_setting", String.valueOf(d_2.d_3));
            d_2.b(d_2.z, "floatwin_setting", String.valueOf(d_2.e));

            // 获取开屏广告类型名称
            String kp_type_s = d_2.a(d_2.b);

            // 初始化AxTool
            AxTool.initMethod(d_2.z);

            boolean isSucess = false;
            d.b("------kaiping kp_type_s=" + kp_type_s);

            if (kp_type_s.contains("_SDK")) {
                // SDK型广告：通过AxTool展示
                d.b("-----------------SDK--------------------------");
                // d_2.L is passed to both showing paths.
                isSucess = AxTool.adSplashShow(d_2.z,
                        d_2.v, d_2.w, d_2.L);

            } else if (kp_type_s.contains("_API")) {
                // API型广告：通过MagicMapService展示
                d.b("-----------------API--------------------------");
                isSucess = MagicMapService.ad_adSplashShow(d_2.z,
                        d_2.v, d_2.w, d_2.L);
            }
            d.b("-----------------isSucess-----=" + isSucess);

            // Only a failed show with a main class set leaves the splash here; after a successful
            // show z stays set.
            if (isSucess == false && d_2.w != null) {
                d_2.b(d_2.z.getApplicationContext());
                d_2.z.startActivity(
                        new Intent(d_2.z, d_2.w));
                d_2.z.finish();
                d_2.releaseSplash();
                d_2.z = null;
            }
        }
    }
}
