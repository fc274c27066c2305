/*
 * Supplies the rows of a navigation drawer, each row being a SystemAction with a label, an icon
 * and a command. The constructor builds the list once, in a fixed order: choose group, choose
 * camera, all favorites, settings. Shared helpers may then append further actions. getView picks
 * each row's icon from the action's internal key. A caller that handles clicks gets the action
 * through getSystemAction and runs its executeIt, which logs an analytics event and then calls the
 * matching method on the activity.
 */
package com.vs.android.cameras.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.vs.android.cameras.R;
import com.vs.android.cameras.forms.ActivityShowCameras;
import com.vs.android.cameras.text.ConstTextCameras;
import com.vs.android.system.AbstractSystemAction;
import com.vs.android.system.SystemAction;
import com.vs.android.text.ConstText;
import com.oblaza.android.core.controls.ControlAnalytics;
import com.oblaza.android.core.custom.ControlCustomActions;
import com.oblaza.library.consts.ControlObjects;

import java.util.List;

public class ListAdapterDrawer extends BaseAdapter {
  private final ActivityShowCameras activityShowCameras;
  
  /**
   * Each key serves twice: as the analytics event name and as the value getView matches to choose
   * the row icon. Renaming a key changes both.
   */
  private static final String CHOOSEGROUP = "choosegroup";
  private static final String CHOOSECAMERA = "choosecamera";
  private static final String SHOWFAVORITECAMERAS = "showfavoritecameras";
  private static final String SHOWSETTINGS = "showsettings";
 
  /**
   * The list order is the row order, and the list is not changed after the constructor returns.
   */
  List<SystemAction> listSystemAction;


  static class ViewHolder {
    View   drawerRow;
    TextView   drawerRowText;
    ImageView   drawerRowImage;
    int position;
  }

  public ListAdapterDrawer(final ActivityShowCameras activityShowCameras) {
    this.activityShowCameras = activityShowCameras;
    listSystemAction = ControlObjects.<SystemAction>createListGeneric();

    // Each action has three parts: getNameOriginal returns the fixed key, getName returns the
    // label shown to the user, and executeIt logs the key before switching the activity's view.
    SystemAction systemActionGroups = new AbstractSystemAction() {
      @Override
      public String getNameOriginal() {
        return CHOOSEGROUP;
      }
      @Override
      public String getName() {
        return ConstTextCameras.IZABERI_GRAD_MESTO;
      }
      @Override
      public void executeIt() {
        ControlAnalytics.logEvent(activityShowCameras, CHOOSEGROUP);
        activityShowCameras.showGroups();
      }
    };
    listSystemAction.add(systemActionGroups);

    SystemAction systemActionCameras = new AbstractSystemAction() {
      @Override
      public String getNameOriginal() {
        return CHOOSECAMERA;
      }
      @Override
      public String getName() {
        return ConstTextCameras.IZABERI_KAMERU;
      }
      @Override
      public void executeIt() {
        ControlAnalytics.logEvent(activityShowCameras, CHOOSECAMERA);
        activityShowCameras.showCameras();
      }
    };
    listSystemAction.add(systemActionCameras);

    SystemAction systemActionFavoritesAll = new AbstractSystemAction() {
      @Override
      public String getNameOriginal() {
        return SHOWFAVORITECAMERAS;
      }
      @Override
      public String getName() {
        return ConstText.ОМИЉЕНИ;
      }
      @Override
      public void executeIt() {
        ControlAnalytics.logEvent(activityShowCameras, SHOWFAVORITECAMERAS);
        activityShowCameras.showDocumentsFavoritesAll();
      }
    };
    listSystemAction.add(systemActionFavoritesAll);
    
    SystemAction systemActionSettings = new AbstractSystemAction() {
      @Override
      public String getNameOriginal() {
        return SHOWSETTINGS;
      }
      @Override
      public String getName() {
        return ConstText.ПОДЕШАВАЊА;
      }
      @Override
      public void executeIt() {
        ControlAnalytics.logEvent(activityShowCameras, SHOWSETTINGS);
        activityShowCameras.showSettings();
      }
    };
    listSystemAction.add(systemActionSettings);

    
    // The actions appended here follow the four built-in ones. getView gives their rows icons by
    // key, for example appbrainapps.
    ControlCustomActions.addAppbrainAction(listSystemAction, activityShowCameras);
    ControlCustomActions.addForMcc(listSystemAction, activityShowCameras);
    ControlCustomActions.addCommonAppActions(listSystemAction, activityShowCameras);
  }

    @Override
  public int getCount() {
    return this.listSystemAction.size();
  }

  /**
   * This returns the display label, not the action; to get the action, use getSystemAction.
   */
  @Override
  public Object getItem(int position) {
    SystemAction systemAction = this.listSystemAction.get(position);
    return systemAction.getName();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    View view = convertView;
    ViewHolder holder;
    // The row is inflated with the parent but not attached, so the drawer list stays in charge of
    // its layout parameters. A recycled row reuses the holder stored in its tag.
    if (null == convertView) {
      holder = new ViewHolder();
      
      LayoutInflater inflater = activityShowCameras.getLayoutInflater();
      view = inflater.inflate(R.layout.drawer_list_item, parent, false);
      holder.drawerRow = view;
      holder.drawerRowText = (TextView) holder.drawerRow.findViewById(R.id.drawer_list_item);
      holder.drawerRowImage = (ImageView) holder.drawerRow.findViewById(R.id.drawer_list_item_image);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    };

    SystemAction systemAction = listSystemAction.get(position);
    String title = systemAction.getName();
    holder.drawerRowText.setText(title);
    String nameOriginal = systemAction.getNameOriginal();
    // Keys are compared in order, and the first match sets the icon. For example, showsettings
    // gives podesavanjasmall.
    if(nameOriginal.equals(CHOOSEGROUP)) {
      holder.drawerRowImage.setImageResource(R.drawable.grupe_toolbar);
    } else if(nameOriginal.equals(CHOOSECAMERA)) {
      holder.drawerRowImage.setImageResource(R.drawable.kamere_toolbar);      
    } else if(nameOriginal.equals(SHOWFAVORITECAMERAS)) {
      holder.drawerRowImage.setImageResource(R.drawable.omiljeni);      
    } else if(nameOriginal.equals(SHOWSETTINGS)) {
      holder.drawerRowImage.setImageResource(R.drawable.podesavanjasmall); 
    } else if(nameOriginal.equals("appbrainapps")) {
      holder.drawerRowImage.setImageResource(R.drawable.appbrainactionicon); 
    } else if(nameOriginal.equals("likeitrateit")) {
      holder.drawerRowImage.setImageResource(R.drawable.icon); 
    } else if(nameOriginal.equals("fbfollowus")) {
      holder.drawerRowImage.setImageResource(R.drawable.icon); 
    } else if(nameOriginal.equals("shareourapp")) {
      holder.drawerRowImage.setImageResource(R.drawable.icon); 
    } else if(!nameOriginal.equals("")) {
      holder.drawerRowImage.setImageResource(R.drawable.icon); 
    }
    return view;
    
  }

  /**
   * This returns the same object at the same position that getView rendered, so a click's position
   * maps straight to its action.
   */
  public SystemAction getSystemAction(int position) {
    return listSystemAction.get(position);
  }

}
